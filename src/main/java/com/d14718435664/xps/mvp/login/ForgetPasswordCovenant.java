/*
 * Declares the contract for the reset-password screen. It covers the presenter actions, the view
 * getters the presenter reads the form from, the callbacks it reports to, and the two form-encoded
 * endpoints for sending a code and resetting the password.
 */
package com.d14718435664.xps.mvp.login;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgetPasswordCovenant {
  interface Presenter {
    void sendCaptcha();

    void startCodeTimer();

    void save();
  }

  interface MvpView extends BaseView {
    String getPhoneText();

    void onSendCaptchaSuccess();

    void onSendCaptchaFailure(int errCode, String msg);

    void onCodeTimerNext(long index);

    void onCodeTimerComplete();

    String getCaptchaText();

    String getPasswordFirstText();

    String getPasswordAgainText();

    void onSaveSuccess();

    void onSaveFailure(int errCode, String msg);
  }

  interface MvpStores {

    /**
     * Only the entered account is posted. The response is read as a raw BaseModel with no typed
     * data.
     */
    @FormUrlEncoded
    @POST("/api/user/forget-password-sendcode")
    Observable<BaseModel> sendCaptcha(@Field("account") String username);

    /**
     * Both password entries go out as password1 and password2 alongside the code. Callers must
     * pass the arguments in this parameter order.
     */
    @FormUrlEncoded
    @POST("api/user/reset-password")
    Observable<BaseModel> save(@Field("account") String username,
                               @Field("password1") String password1,
                               @Field("password2") String password2,
                               @Field("code")String code);
  }
}
