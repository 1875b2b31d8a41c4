/*
 * Declares the contract for the invite-image screen: the presenter's three actions, the view
 * callbacks for the template list, and the Retrofit endpoint that returns that list of strings as
 * an RxJava Observable.
 */
package com.d14718435664.xps.mvp.invite;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface InviteCovenant {
  interface Presenter {
    void getInvite();

    void shareImage(String url);

    void saveImage(String url);
  }

  interface MvpView extends BaseView {
    void onGetInviteSuccess(List<String> data);

    void onGetInviteFailure(int code, String msg);
  }

  interface MvpStores {
    @POST("/api/user/get-usershareimage-template")
    Observable<BaseModel<List<String>>> getInvite();
  }
}
