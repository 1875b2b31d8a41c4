/*
 * Fetches one page of finance entries for the attached view and routes the result to the view's
 * success or failure callback.
 */
package com.d14718435664.xps.mvp.finance;

import com.d14718435664.xps.entity.FinanceInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class FinanceListPresenter extends BasePresenter<FinanceListCovenant.MvpView, FinanceListCovenant.MvpStores> implements FinanceListCovenant.Presenter {

    public FinanceListPresenter(FinanceListCovenant.MvpView view) {
        attachView(view);
    }

    /**
     * Each call posts the view's type, offset equal to pageIndex and limit 10. For example,
     * getList(2) sends offset=2 and limit=10; the offset is not multiplied by the page size.
     */
    @Override
    public void getList(int pageIndex) {
        addSubscription(appStores.getList(mvpView.getDataType(), pageIndex, 10), new ApiCallback<BaseModel<List<FinanceInfo>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<FinanceInfo>> data) {
                // A null or empty list goes through onFailure with PAGE_DATA_EMPTY, so the view
                // sees it as a failure rather than as an empty page.
                if (data.getData() != null && data.getData().size() > 0) {
                    mvpView.onGetListSuccess(pageIndex, data.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetListFailure(code, msg);
            }
        });
    }
}
