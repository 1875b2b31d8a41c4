/*
 * Validates the phone and password read from the view. Once they pass, it posts them to the login
 * endpoint and hands the returned UserInfo or the error to the view.
 */
package com.d14718435664.xps.mvp.login;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.entity.UserInfo;

public class LoginPresenter extends BasePresenter<LoginCovenant.MvpView, LoginCovenant.MvpStores> implements LoginCovenant.Presenter {


  public LoginPresenter(LoginCovenant.MvpView mvpView) {
    attachView(mvpView);
  }

  @Override
  public void login() {
    // Checks stop at the first failure with a toast and send no request. The order is: blank
    // phone, phone not 11 digits starting with 1, blank password, then a password shorter than 6
    // characters.
    if (StringUtils.isTrimEmpty(mvpView.getPhoneText())) {
      mvpView.showToast("请输入手机号");
    } else if (!RegexUtils.isMobileSimple(mvpView.getPhoneText())) {
      mvpView.showToast("请输入正确的手机号");
    } else if (StringUtils.isTrimEmpty(mvpView.getPasswordText())) {
      mvpView.showToast("请输入密码");
    } else if (mvpView.getPasswordText().length() < 6) {
      mvpView.showToast("请输入6-16位密码");
    } else {
      mvpView.showLoading("正在登录");
      addSubscription(appStores.login(mvpView.getPhoneText(), mvpView.getPasswordText()), new ApiCallback<BaseModel<UserInfo>>(mvpView) {
        @Override
        public void onSuccess(BaseModel<UserInfo> data) {
          // Loading is hidden on both outcomes before the view callback runs.
          mvpView.hide();
          mvpView.onLoginSuccess(data.getData());
        }

        @Override
        public void onFailure(int errorCode, String msg) {
          mvpView.hide();
          mvpView.onLoginFailure(errorCode, msg);
        }
      });
    }
  }
}
