/*
 * Contract for loading the current user's info. The presenter's getUserInfo triggers the MvpStores
 * POST, and a non-null UserInfo from the response reaches the view through onGetUserInfoSuccess.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;
import com.belratro.common.entity.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Describe: 我的
 */


public interface MineCovenant {
    interface Presenter {
        /**
         * 获取用户信息
         */
        void getUserInfo();
    }

    interface MvpView extends BaseView {
        /**
         * 获取用户信息
         * @param info 用户信息
         */
        void onGetUserInfoSuccess(UserInfo info);
    }

    interface MvpStores {
        /**
         * 获取用户信息
         */
        @POST("/api/user/get-info")
        Observable<BaseModel<UserInfo>> getUserInfo();
    }
}
