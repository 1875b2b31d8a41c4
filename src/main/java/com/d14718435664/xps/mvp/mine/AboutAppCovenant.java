/*
 * Groups the MVP contract for AboutApp. Presenter and MvpView are empty, and MvpStores declares
 * one Retrofit POST that returns version data wrapped in BaseModel.
 */
package com.d14718435664.xps.mvp.mine;

import com.d14718435664.xps.entity.VersionInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Describe: 关于app
 */


public interface AboutAppCovenant {
    interface Presenter {

    }

    interface MvpView extends BaseView {

    }

    interface MvpStores {
        /**
         * 检查版本号
         */
        @POST("/check-app-version")
        Observable<BaseModel<VersionInfo>> checkVersion();

    }
}
