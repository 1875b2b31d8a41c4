/*
 * Declares the contract for fetching a policy text whose kind the view chooses.
 */
package com.d14718435664.xps.mvp.login;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PolicyCovenant {
  interface Presenter {
    void getPolicy();
  }

  interface MvpView extends BaseView {
    String getPolicyType();

    void onGetPolicySuccess(String content);

    void onGetPolicyFailure(int code, String msg);
  }

  interface MvpStores {
    /**
     * The view's type fills the path, so a type of abc requests /api/index/get-abc. The body's
     * data is the text as a String.
     */
    @POST("/api/index/get-{type}")
    Observable<BaseModel<String>> getPolicy(@Path("type") String type);
  }
}
