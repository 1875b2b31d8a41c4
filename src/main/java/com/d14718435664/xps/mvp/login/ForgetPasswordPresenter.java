/*
 * Validates the reset-password form read from the view and sends it to the server. sendCaptcha and
 * save check input in a fixed order and stop at the first problem with a toast, sending no
 * request. Only when every check passes do they show loading and subscribe to the store call,
 * hiding the loading on either outcome. startCodeTimer runs a separate per-second countdown;
 * sendCaptcha does not start it, so it runs only when the view calls it.
 */
package com.d14718435664.xps.mvp.login;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.base.SingleCallback;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordCovenant.MvpView, ForgetPasswordCovenant.MvpStores> implements ForgetPasswordCovenant.Presenter {


  public ForgetPasswordPresenter(ForgetPasswordCovenant.MvpView mvpView) {
    attachView(mvpView);
  }

  @Override
  public void sendCaptcha() {
    // Blank input is rejected first, then the format. isMobileSimple accepts 11 digits starting
    // with 1, so a 10-digit entry gets the second toast.
    if (StringUtils.isTrimEmpty(mvpView.getPhoneText())) {
      mvpView.showToast("请输入手机号");
    } else if (!RegexUtils.isMobileSimple(mvpView.getPhoneText())) {
      mvpView.showToast("请输入正确的手机号");
    } else {
      mvpView.showLoading("正在发送验证码");
      addSubscription(appStores.sendCaptcha(mvpView.getPhoneText()), new ApiCallback<BaseModel>(mvpView) {
        @Override
        public void onSuccess(BaseModel data) {
          mvpView.hide();
          mvpView.onSendCaptchaSuccess();
        }

        @Override
        public void onFailure(int errorCode, String msg) {
          mvpView.hide();
          mvpView.onSendCaptchaFailure(errorCode, msg);
        }
      });
    }
  }

  /**
   * Emits 0 through 59, the first value at once and then one per second, so the last arrives 59
   * seconds in and completion follows. A view showing 60 minus the value counts from 60 down to 1.
   */
  @Override
  public void startCodeTimer() {
    // ticks once per second for 60 seconds
    addSubscription(
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60L), new SingleCallback<Long>(mvpView) {
          @Override
          public void onSuccess(Long secondsElapsed) {
            mvpView.onCodeTimerNext(secondsElapsed);
          }


          @Override
          public void onComplete() {
            // The base completion handling runs before the view is told the countdown has ended.
            super.onComplete();
            mvpView.onCodeTimerComplete();
          }
        });
  }

  @Override
  public void save() {
    // The first failing check wins, in this order: phone, phone format, code, first password,
    // second password, then equality. The first password must be non-blank and at least 6
    // characters, so a 5-character password stops here even if both entries match.
    if (StringUtils.isTrimEmpty(mvpView.getPhoneText())) {
      mvpView.showToast("请输入手机号");
    } else if (!RegexUtils.isMobileSimple(mvpView.getPhoneText())) {
      mvpView.showToast("请输入正确的手机号");
    } else if (StringUtils.isTrimEmpty(mvpView.getCaptchaText())) {
      mvpView.showToast("请输入验证码");
    } else if (StringUtils.isTrimEmpty(mvpView.getPasswordFirstText()) || mvpView.getPasswordFirstText().length() < 6) {
      mvpView.showToast("请输入6-16位新密码");
    } else if (StringUtils.isTrimEmpty(mvpView.getPasswordAgainText())) {
      mvpView.showToast("请再次输入新密码");
    } else if (!mvpView.getPasswordAgainText().equals(mvpView.getPasswordFirstText())) {
      mvpView.showToast("密码不一致");
    } else {
      mvpView.showLoading("正在提交");
      // Both entries are sent even though they are equal by now. The code goes last to match the
      // store's parameter order.
      addSubscription(appStores.save(mvpView.getPhoneText(), mvpView.getPasswordFirstText(), mvpView.getPasswordAgainText(), mvpView.getCaptchaText()), new ApiCallback<BaseModel>(mvpView) {
        @Override
        public void onSuccess(BaseModel data) {
          mvpView.hide();
          mvpView.onSaveSuccess();
        }

        @Override
        public void onFailure(int errorCode, String msg) {
          mvpView.hide();
          mvpView.onSaveFailure(errorCode, msg);
        }
      });
    }
  }
}
