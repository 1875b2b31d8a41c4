/*
 * Loads course categories and paged course lists for the college tab and passes each result to the
 * view. Both loads treat a null or empty list from the server as a failure reported with
 * PAGE_DATA_EMPTY. As a result, the view receives "nothing found" and request errors through the
 * same failure callbacks.
 */
package com.d14718435664.xps.mvp.college;

import com.d14718435664.xps.entity.CourseCategoryInfo;
import com.d14718435664.xps.entity.CourseInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

public class CollegeTabPresenter
  extends BasePresenter<CollegeTabCovenant.MvpView, CollegeTabCovenant.MvpStores>
  implements CollegeTabCovenant.Presenter {

  public CollegeTabPresenter(CollegeTabCovenant.MvpView view) {
    attachView(view);
  }

  /**
   * 加载分类列表
   */
  @Override
  public void getCategory() {
    addSubscription(appStores.getCategory(), new ApiCallback<BaseModel<List<CourseCategoryInfo>>>(mvpView) {

      @Override
      public void onSuccess(BaseModel<List<CourseCategoryInfo>> model) {
        if (model.getData() != null && model.getData().size() > 0) {
          mvpView.onGetCategorySuccess(model.getData());
        } else {
          this.onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无分类");
        }
      }

      @Override
      public void onFailure(int code, String error) {
        mvpView.onGetCategoryFailure(code, error);
      }
    });
  }

  /**
   * 根据分类，加载对应课程
   */
  @Override
  public void getCourse(int pageIndex) {
    // The category is read from the view at call time and the page size is fixed at 12; pageIndex
    // is sent unchanged as offset, so getCourse(2) posts offset=2, limit=12.
    Observable<BaseModel<List<CourseInfo>>> observable = appStores.getCourse(mvpView.getCategoryType(), pageIndex, 12);
    addSubscription(observable, new ApiCallback<BaseModel<List<CourseInfo>>>(mvpView) {

      @Override
      public void onSuccess(BaseModel<List<CourseInfo>> model) {
        if (model.getData() != null && model.getData().size() > 0) {
          // pageIndex is captured by the callback and handed back with the results.
          mvpView.onGetCourseSuccess(pageIndex, model.getData());
        }else{
          this.onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无课程");
        }
      }

      @Override
      public void onFailure(int code, String error) {
        mvpView.onGetCourseFailure(code, error);
      }
    });
  }
}
