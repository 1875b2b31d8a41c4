/*
 * Declares the requests for course categories and for a page of courses within one category, and
 * the view callbacks for each. The view supplies the category through getCategoryType, so a course
 * request depends on which category the view holds when it is made.
 */
package com.d14718435664.xps.mvp.college;

import com.d14718435664.xps.entity.CourseCategoryInfo;
import com.d14718435664.xps.entity.CourseInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CollegeTabCovenant {
    /**
     * The course request sends the category string, a page value in the offset field and a page
     * size in limit.
     */
    interface MvpStores {
        /**
         * 获取课程分类
         */
        @POST("api/course/category-list")
        Observable<BaseModel<List<CourseCategoryInfo>>> getCategory();

        /**
         * 获取课程列表
         */
        @FormUrlEncoded
        @POST("/api/course/list")
        Observable<BaseModel<List<CourseInfo>>> getCourse(@Field("category") String type,
                                                       @Field("offset") int page,
                                                       @Field("limit") int limit);
    }

    /**
     * onGetCourseSuccess gets back the page it was asked for, so the view can tell which page the
     * results belong to.
     */
    interface MvpView extends BaseView {
        /**
         * 私有接口，获取分类类型
         */
        String getCategoryType();

        /**
         * 加载分类列表成功
         */
        void onGetCategorySuccess(List<CourseCategoryInfo> list);

        /**
         * 加载分类列表失败
         */
        void onGetCategoryFailure(int code, String error);

        /**
         * 加载对应分类里的课程列表成功
         */
        void onGetCourseSuccess(int page, List<CourseInfo> list);

        /**
         * 加载对应分类里的课程失败
         */
        void onGetCourseFailure(int code, String error);

    }

    interface Presenter {
        /**
         * 加载分类列表
         */
        void getCategory();

        /**
         * 根据分类，加载对应课程
         */
        void getCourse(int page);
    }
}
