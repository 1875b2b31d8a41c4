/*
 * Contract for changing the password with a verification code. The view exposes every input
 * through getters, so the presenter reads the current field text on demand instead of receiving
 * values as arguments. Requests go out as form-encoded POSTs whose field names are fixed by the
 * @Field annotations. The countdown callbacks pair with startCodeTimer, and each request has
 * separate success and failure callbacks that carry the server code and message.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 修改密码
 */


public interface UpdatePasswordCovenant {
    interface Presenter {

        /**
         * 发送验证码
         */
        void sendCaptcha();

        /**
         * 启动验证码倒计时
         */
        void startCodeTimer();

        /**
         * 修改密码
         */
        void save();
    }

    /**
     * onCodeTimerNext receives the seconds elapsed, counting up from 0, not the seconds remaining.
     */
    interface MvpView extends BaseView {

        /**
         * 获取手机号
         * @return 手机号
         */
        String getPhoneText();

        /**
         * 获取验证码
         * @return 验证码
         */
        String getCaptchaText();

        /**
         * 获取新密码
         * @return 新密码
         */
        String getPasswordFirstText();

        /**
         * 获取再次输入
         * @return 新密码
         */
        String getPasswordAgainText();

        /**
         * 发送验证码成功
         */
        void onSendCaptchaSuccess();

        /**
         * 发送验证码失败
         * @param message 失败提示
         */
        void onSendCaptchaFailure(int code, String message);

        /**
         * 倒计时
         * @param next 时间
         */
        void onCodeTimerNext(long next);

        /**
         * 倒计时完成
         */
        void onCodeTimerComplete();

        /**
         * 修改密码成功
         */
        void onSaveSuccess();

        /**
         * 修改密码失败
         * @param message 失败提示
         */
        void onSaveFailure(int code, String message);
    }

    interface MvpStores {

        /**
         * 发送验证码
         */
        @FormUrlEncoded
        @POST("/api/user/update-password-send-code")
        Observable<BaseModel> sendCaptcha(
                @Field("account") String phone
        );

        /**
         * 修改密码
         */
        @FormUrlEncoded
        @POST("/api/user/update-password")
        Observable<BaseModel> save(
                @Field("account") String phone,
                @Field("password1") String password1,
                @Field("password2") String password2,
                @Field("code") String code
        );
    }
}
