/*
 * Drives a registration screen: it checks the phone number before asking the store to send a
 * captcha, runs a one-second countdown for the resend button, and checks phone, captcha and
 * password before submitting the registration. All input is read from the view at call time, and
 * each request is handed to addSubscription with a callback that reports back to the view. Both
 * request callbacks call hide, whichever way they end, so the loading message shown before the
 * request is always cleared. On a successful registration, the returned token is saved before the
 * view is told.
 */
package com.d14718435664.xps.mvp.login;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.entity.RegisterResultInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.base.SingleCallback;
import com.belratro.common.utils.SerializableSpTools;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RegisterThreePresenter extends BasePresenter<RegisterThreeCovenant.MvpView, RegisterThreeCovenant.MvpStores> implements RegisterThreeCovenant.Presenter {
    public RegisterThreePresenter(RegisterThreeCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void sendCaptcha() {
        // A whitespace-only number counts as empty, so it gets the "enter phone" toast rather than
        // the format toast.
        if (StringUtils.isTrimEmpty(mvpView.getPhoneText())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(mvpView.getPhoneText())) {
            mvpView.showToast("请输入正确的手机号");
            return;
        }
        mvpView.showLoading("正在发送验证码");
        addSubscription(appStores.sendCaptcha(mvpView.getPhoneText()), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                mvpView.hide();
                mvpView.onSendCaptchaSuccess();

            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.hide();
                mvpView.onSendCaptchaFailure(code, error);

            }
        });
    }

    @Override
    public void startCodeTimer() {
        // interval(0, 1, SECONDS) emits its first value at once and then one each second; take(60)
        // stops after values 0 through 59, so onCodeTimerComplete comes about 59 seconds after the
        // call.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS).take(60), new SingleCallback<Long>(mvpView) {
            @Override
            public void onSuccess(Long secondsElapsed) {
                // The value counts up from 0, not down, so the view must work out any remaining
                // seconds itself.
                mvpView.onCodeTimerNext(secondsElapsed);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mvpView.onCodeTimerComplete();

            }
        });
    }

    @Override
    public void register() {
        if (StringUtils.isTrimEmpty(mvpView.getPhoneText())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(mvpView.getPhoneText())) {
            mvpView.showToast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isTrimEmpty(mvpView.getCaptchaText())) {
            mvpView.showToast("请输入验证码");
            return;
        }
        if (StringUtils.isTrimEmpty(mvpView.getPasswordText())) {
            mvpView.showToast("请输入密码");
            return;
        }

        // The length is measured on the untrimmed text: "12345" is rejected and "123456" passes;
        // only the lower bound is checked here.
        if (mvpView.getPasswordText().length() < 6) {
            mvpView.showToast("请输入6-16位密码");
            return;
        }
        mvpView.showLoading("正在注册");
        // The invite code, user name and id card are forwarded as the view returns them, with no
        // checks in this presenter.
        addSubscription(appStores.register(mvpView.getPhoneText(), mvpView.getCaptchaText(), mvpView.getPasswordText(), mvpView.getInviteCode(), mvpView.getUserName(), mvpView.getIdCard()), new ApiCallback<BaseModel<RegisterResultInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<RegisterResultInfo> model) {
                mvpView.hide();
                // The token is stored before onRegisterSuccess runs, so the view's handler can
                // count on it already being saved.
                SerializableSpTools.putToken(model.getData().getJwt_token());
                mvpView.onRegisterSuccess(model.getData().getUser_info());

            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.hide();
                mvpView.onRegisterFailure(code, error);

            }
        });
    }
}
