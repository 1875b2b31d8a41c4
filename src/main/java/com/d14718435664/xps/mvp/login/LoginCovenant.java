/*
 * Declares the login contract: one presenter action, view getters for phone and password plus
 * result callbacks, and the form-encoded endpoint that returns the logged-in UserInfo.
 */
package com.d14718435664.xps.mvp.login;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;
import com.belratro.common.entity.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginCovenant {
  interface Presenter {
    void login();
  }

  interface MvpView extends BaseView {
    String getPhoneText();

    String getPasswordText();

    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailure(int errorCode, String msg);
  }

  interface MvpStores {
    /**
     * The phone number from the view is posted under the username field.
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    Observable<BaseModel<UserInfo>> login(@Field("username") String username,
                                          @Field("password") String password);
  }
}
