/*
 * Declares the request that loads one course by id and the view callbacks for the details page;
 * the view supplies the id through getCourseId.
 */
package com.d14718435664.xps.mvp.course;

import com.d14718435664.xps.entity.CourseInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseDetailsCovenant {
    /**
     * Sends the id as the course_id form field and expects a single course object in the response
     * data.
     */
    interface MvpStores {
        /**
         * 获取课程信息
         */
        @FormUrlEncoded
        @POST("/api/course/load")
        Observable<BaseModel<CourseInfo>> getCourseInfo(@Field("course_id") long id);
    }

    interface MvpView extends BaseView {
        /**
         * 私有接口，获取课程ID
         */
        long getCourseId();

        /**
         * 页面加载完毕
         */
        void onGetCourseSuccess(CourseInfo courseInfo);

        /**
         * 页面加载失败
         */
        void onGetCourseFailure(int code, String error);
    }

    interface Presenter {
        /**
         * 加载课程信息
         */
        void getCourseInfo();
    }
}
