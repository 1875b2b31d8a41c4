/*
 * Fetches user info for the Mine view by subscribing to the store's getUserInfo call with an
 * ApiCallback and forwarding the data to the view.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.entity.UserInfo;

/**
 * Describe: 我的
 */


public class MinePresenter extends BasePresenter<MineCovenant.MvpView, MineCovenant.MvpStores>
        implements MineCovenant.Presenter {

    public MinePresenter(MineCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getUserInfo() {
        addSubscription(appStores.getUserInfo(), new ApiCallback<BaseModel<UserInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<UserInfo> model) {
                // Null data is dropped silently. Failure is not overridden here, so ApiCallback's
                // own onFailure handles it.
                if (model.getData() != null) {
                    mvpView.onGetUserInfoSuccess(model.getData());
                }
            }
        });
    }
}
