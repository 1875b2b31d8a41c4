/*
 * Contract for the profile screen, covering user-info loading and avatar upload. MvpStores sends
 * the avatar as one multipart part and gets back an untyped BaseModel, while user info comes back
 * as BaseModel<UserInfo>. The view has a callback only for user info, so a finished upload reaches
 * it as refreshed user info.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;
import com.belratro.common.entity.UserInfo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Describe: 个人资料
 */


public interface ProfileCovenant {
    interface Presenter {

        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * 上传头像
         */
        void uploadAvatar(String imgPath);
    }

    interface MvpView extends BaseView {

        /**
         * 获取用户信息
         */
        void onGetUserInfoSuccess(UserInfo info);

    }

    interface MvpStores {
        /**
         * 上传头像
         */
        @Multipart
        @POST("/api/user/update-image")
        Observable<BaseModel> uploadAvatar(@Part MultipartBody.Part image);

        /**
         * 获取用户信息
         */
        @POST("/api/user/get-info")
        Observable<BaseModel<UserInfo>> getUserInfo();
    }
}
