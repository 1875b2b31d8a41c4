/*
 * Requests the licence through the store and routes each outcome to its matching view callback:
 * success with the data string, failure with the code and message.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

/**
 * Describe: 我的证书
 */


public class MyLicencePresenter extends BasePresenter<MyLicenceCovenant.MvpView, MyLicenceCovenant.MvpStores>
        implements MyLicenceCovenant.Presenter {

    public MyLicencePresenter(MyLicenceCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getLicence() {
        addSubscription(appStores.getLicence(), new ApiCallback<BaseModel<String>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                // Unlike MinePresenter, there is no null check here, so getData() goes to the view
                // as it is.
                mvpView.onGetLicenceSuccess(model.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.onGetLicenceFailure(code, message);
            }
        });
    }
}
