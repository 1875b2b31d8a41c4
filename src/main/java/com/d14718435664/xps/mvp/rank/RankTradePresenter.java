/*
 * Loads the trade ranking in one request. getRank passes the resulting RankHomeInfo to the view,
 * or reports an error through the view's failure callback.
 */
package com.d14718435664.xps.mvp.rank;

import com.d14718435664.xps.entity.RankHomeInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class RankTradePresenter extends BasePresenter<RankTradeCovenant.MvpView, RankTradeCovenant.MvpStores> implements RankTradeCovenant.Presenter {

    public RankTradePresenter(RankTradeCovenant.MvpView mvpView) {
        this.attachView(mvpView);
    }

    @Override
    public void getRank() {
        // Both paging values are constants, so every call sends the same offset 0 and limit 100;
        // there is no page argument to move past them.
        addSubscription(appStores.getRank(0, 100),
                new ApiCallback<BaseModel<RankHomeInfo>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<RankHomeInfo> model) {
                        // Only null data counts as empty and is reported as PAGE_DATA_EMPTY
                        // through onGetRankFailure. A non-null object always goes to
                        // onGetRankSuccess.
                        if (model.getData() != null) {
                            mvpView.onGetRankSuccess(model.getData());
                        } else {
                            onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onGetRankFailure(code, msg);
                    }
                });
    }
}
