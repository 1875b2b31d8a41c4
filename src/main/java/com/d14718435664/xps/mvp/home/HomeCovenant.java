/*
 * Declares the home screen contract as three independent requests: notices, banners and
 * recommended courses. Each request has its own success and failure callback on the view. The
 * notice and banner calls take no parameters, and courses are paged through form fields.
 */
package com.d14718435664.xps.mvp.home;

import com.d14718435664.xps.entity.BannerInfo;
import com.d14718435664.xps.entity.CourseInfo;
import com.d14718435664.xps.entity.NoticeResultInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeCovenant {

    interface MvpView extends BaseView {

        void onGetNoticeSuccess(NoticeResultInfo data);

        void onGetNoticeFailure(int code, String msg);

        void onGetBannerSuccess(List<BannerInfo> data);

        void onGetBannerFailure(int code, String msg);

        /**
         * Receives the pageIndex that was passed to getCourse, together with a list that is never
         * empty.
         */
        void onGetCourseSuccess(int pageIndex, List<CourseInfo> data);

        void onGetCourseFailure(int code, String msg);

    }

    interface MvpStores {

        @POST("/api/index/list-notice")
        Observable<BaseModel<NoticeResultInfo>> getNotice();

        @POST("/api/index/list-banner")
        Observable<BaseModel<List<BannerInfo>>> getBanner();

        /**
         * Sends is_recommended, offset and limit as form fields; the presenter fixes
         * is_recommended to 1 and limit to 12.
         */
        @FormUrlEncoded
        @POST("/api/course/list")
        Observable<BaseModel<List<CourseInfo>>> getCourse(@Field("is_recommended") int isRecommended, @Field("offset") int offset, @Field("limit") int limit);

    }

    interface Presenter {

        void getNotice();

        void getBanner();

        void getCourse(int pageIndex);
    }
}
