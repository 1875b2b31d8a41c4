/*
 * Declares the contract for a registration screen: sending a code to a phone number, a countdown
 * for resending it, and submitting the registration. The view supplies phone, code, password,
 * invite code, name and ID card number through getters. It receives results through the callbacks,
 * and the stores interface names the two form-encoded endpoints.
 */
package com.d14718435664.xps.mvp.login;

import com.d14718435664.xps.entity.RegisterResultInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;
import com.belratro.common.entity.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterThreeCovenant {
  interface Presenter {
    void sendCaptcha();

    void startCodeTimer();

    void register();
  }

  interface MvpView extends BaseView {

    void onSendCaptchaSuccess();

    void onSendCaptchaFailure(int errCode, String msg);

    void onCodeTimerNext(long index);

    void onCodeTimerComplete();

    String getPhoneText();

    String getCaptchaText();

    String getPasswordText();

    String getInviteCode();

    void onRegisterSuccess(UserInfo data);

    void onRegisterFailure(int errCode, String msg);

    String getUserName();

    String getIdCard();
  }

  interface MvpStores {
    /**
     * Only the account is posted, and the response is read as a raw BaseModel with no typed data.
     */
    @FormUrlEncoded
    @POST("/api/user/register-sendcode")
    Observable<BaseModel> sendCaptcha(@Field("account") String account);

    /**
     * Posts six form fields and reads the response data as RegisterResultInfo. The view's success
     * callback, by contrast, takes a UserInfo.
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    Observable<BaseModel<RegisterResultInfo>> register(@Field("username") String username,
                                         @Field("code") String code,
                                         @Field("password") String password,
                                         @Field("aff_userid") String affUserId,
                                         @Field("name") String name,
                                         @Field("idcard") String idCard);
  }
}
