/*
 * Validates the password-change form locally before each request and drives a 60-tick timer for
 * the code. sendCaptcha and save stop at the first failed check with a toast. Otherwise they show
 * a loading message, which both callback paths hide before notifying the view. Nothing here links
 * startCodeTimer to sendCaptcha.
 */
package com.d14718435664.xps.mvp.mine;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.base.SingleCallback;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Describe: 修改密码
 */


public class UpdatePasswordPresenter extends
        BasePresenter<UpdatePasswordCovenant.MvpView, UpdatePasswordCovenant.MvpStores>
        implements UpdatePasswordCovenant.Presenter {

    public UpdatePasswordPresenter(UpdatePasswordCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void sendCaptcha() {
        // Blank is checked before format, so an empty field gets the enter-phone prompt rather
        // than the format error. getPhoneText is read again for each check and for the request.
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
            public void onFailure(int code, String message) {
                mvpView.hide();
                mvpView.onSendCaptchaFailure(code, message);
            }
        });
    }

    @Override
    public void startCodeTimer() {
        //倒计时
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS).take(60),
                new SingleCallback<Long>(mvpView) {
                    @Override
                    public void onSuccess(Long secondsElapsed) {
                        // interval(0, 1, SECONDS) emits 0 at once and then one value per second,
                        // and take(60) stops after 59. For a countdown from 60, compute 60 minus
                        // the value: 0 gives 60, and 59 gives 1.
                        mvpView.onCodeTimerNext(secondsElapsed);
                    }

                    @Override
                    public void onComplete() {
                        // The base completion step runs first. This fires right after value 59,
                        // about 59 seconds after start.
                        super.onComplete();
                        mvpView.onCodeTimerComplete();
                    }
                });
    }

    @Override
    public void save() {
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
        // A password passes when it is non-blank and at least 6 characters long, measured on the
        // untrimmed text: 'abc12' (5) is rejected and 'abc123' (6) is accepted.
        if (StringUtils.isTrimEmpty(mvpView.getPasswordFirstText()) || mvpView.getPasswordFirstText().length() < 6) {
            mvpView.showToast("请输入6-16位新密码");
            return;
        }
        if (StringUtils.isTrimEmpty(mvpView.getPasswordAgainText())) {
            mvpView.showToast("请再次输入新密码");
            return;
        }
        // This is an exact equals, so a case difference or a trailing space makes the entries
        // differ.
        if (!mvpView.getPasswordAgainText().equals(mvpView.getPasswordFirstText())) {
            mvpView.showToast("密码不一致");
            return;
        }

        mvpView.showLoading("正在提交");
        // The arguments follow the MvpStores order account, password1, password2, code, which
        // Retrofit binds by position.
        addSubscription(appStores.save(mvpView.getPhoneText(),
                mvpView.getPasswordFirstText(),
                mvpView.getPasswordAgainText(),
                mvpView.getCaptchaText()),
                new ApiCallback<BaseModel>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        mvpView.hide();
                        mvpView.onSaveSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mvpView.hide();
                        mvpView.onSaveFailure(code, message);
                    }
                });
    }

}
