/*
 * Loads the reward summary. getProfit pulls the date range from the attached view, issues the
 * Retrofit call through addSubscription, and passes the outcome to one of the view's two
 * callbacks.
 */
package com.d14718435664.xps.mvp.profit;

import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.math.BigDecimal;
import java.util.Map;

public class ProfitPresenter extends BasePresenter<ProfitCovenant.MvpView, ProfitCovenant.MvpStores> implements ProfitCovenant.Presenter {


    /**
     * The view is attached before any request, because getProfit reads mvpView both to build the
     * call and to deliver the result.
     */
    public ProfitPresenter(ProfitCovenant.MvpView mvpView) {
        this.attachView(mvpView);
    }

    @Override
    public void getProfit() {
        addSubscription(appStores.getProfit(mvpView.getStartTimeText(), mvpView.getEndTimeText()), new ApiCallback<BaseModel<Map<String, BigDecimal>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Map<String, BigDecimal>> model) {
                // Null data is turned into a PAGE_DATA_EMPTY failure, so the view sees "no data"
                // through onGetProfitFailure. An empty but non-null map still counts as success.
                if (model.getData() != null) {
                    mvpView.onGetProfitSuccess(model.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetProfitFailure(code, msg);
            }
        });
    }
}
