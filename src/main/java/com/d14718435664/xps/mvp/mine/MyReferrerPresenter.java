/*
 * Loads the user's partner and referee with two separate requests and maps each response to the
 * view. Both success handlers treat missing data as a failure: they call their own onFailure with
 * BaseConstants.PAGE_DATA_EMPTY and a no-referrer message. As a result, the view sees empty
 * results and server errors through one failure callback per request.
 */
package com.d14718435664.xps.mvp.mine;

import com.d14718435664.xps.entity.TeamHomeInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.entity.UserInfo;

/**
 * Describe: 我的推荐人
 */


public class MyReferrerPresenter extends
        BasePresenter<MyReferrerCovenant.MvpView, MyReferrerCovenant.MvpStores>
        implements MyReferrerCovenant.Presenter {

    public MyReferrerPresenter(MyReferrerCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getPartner() {
        addSubscription(appStores.getPartner(), new ApiCallback<BaseModel<TeamHomeInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<TeamHomeInfo> model) {
                // Two levels are checked. A TeamHomeInfo whose affiliate is null counts as empty,
                // just like null data.
                if (model.getData() != null && model.getData().getAffiliate() != null) {
                    mvpView.onGetPartnerSuccess(model.getData().getAffiliate());
                } else {
                    // Calling onFailure here dispatches to the override below, not to
                    // ApiCallback's version, so this path ends in onGetPartnerFailure.
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无推荐人");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.onGetPartnerFailure(code, message);
            }
        });
    }

    @Override
    public void getReferee() {
        addSubscription(appStores.getReferee(), new ApiCallback<BaseModel<UserInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<UserInfo> model) {
                if (model.getData() != null) {
                    mvpView.onGetRefereeSuccess(model.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无推荐人");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.onGetRefereeFailure(code, message);
            }
        });
    }
}
