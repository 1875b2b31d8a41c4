/*
 * Declares the notice list contract; the store posts to the same notice path as the home screen,
 * but the view receives only a plain list.
 */
package com.d14718435664.xps.mvp.home;

import com.d14718435664.xps.entity.NoticeInfo;
import com.d14718435664.xps.entity.NoticeResultInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface NoticeListCovenant {

    interface MvpView extends BaseView {

        /**
         * Gets the ordinary notices taken from the result, which are never null or empty.
         */
        void onGetListSuccess(List<NoticeInfo> data);

        void onGetListFailure(int code, String msg);
    }

    interface MvpStores {

        @POST("/api/index/list-notice")
        Observable<BaseModel<NoticeResultInfo>> getList();

    }

    interface Presenter {

        void getList();
    }
}
