/*
 * Contract for fetching the user's licence image. MvpStores posts to the licence endpoint and
 * returns a BaseModel whose data is a String, which the view receives as an image address. Errors
 * reach onGetLicenceFailure with the server code and message.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Describe: 我的证书
 */


public interface MyLicenceCovenant {
    interface Presenter {
        /**
         * 获取证书
         */
        void getLicence();
    }

    interface MvpView extends BaseView {
        /**
         * 获取证书成功
         * @param imgUrl 图片地址
         */
        void onGetLicenceSuccess(String imgUrl);

        /**
         * 获取证书失败
         * @param code 错误code
         * @param message 错误信息
         */
        void onGetLicenceFailure(int code, String message);
    }

    interface MvpStores {
        /**
         * 获取证书
         */
        @POST("/api/user/get-licence")
        Observable<BaseModel<String>> getLicence();
    }
}
