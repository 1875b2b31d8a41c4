/*
 * Declares the main screen contract: the store offers a version check posted with no parameters,
 * and the view and presenter add no methods.
 */
package com.d14718435664.xps.mvp.home;

import com.d14718435664.xps.entity.VersionInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface MainCovenant {

    interface MvpView extends BaseView {

    }

    interface MvpStores {

        @POST("/check-app-version")
        Observable<BaseModel<VersionInfo>> checkVersion();
    }

    interface Presenter {

    }
}
