/*
 * Loads one course for the details page and reports the course or a failure to the view. The
 * course id is read from the view when the request is built.
 */
package com.d14718435664.xps.mvp.course;

import com.d14718435664.xps.entity.CourseInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;


public class CourseDetailsPresenter
  extends BasePresenter<CourseDetailsCovenant.MvpView, CourseDetailsCovenant.MvpStores>
  implements CourseDetailsCovenant.Presenter {

  public CourseDetailsPresenter(CourseDetailsCovenant.MvpView view) {
    attachView(view);
  }

  /**
   * 加载课程信息
   */
  @Override
  public void getCourseInfo() {
    addSubscription(appStores.getCourseInfo(mvpView.getCourseId()), new ApiCallback<BaseModel<CourseInfo>>(mvpView) {

      @Override
      public void onSuccess(BaseModel<CourseInfo> model) {
        // A response with no data is reported as a PAGE_DATA_EMPTY failure, so a missing or
        // deleted course reaches onGetCourseFailure just like a request error.
        if (model.getData() != null) {
          mvpView.onGetCourseSuccess(model.getData());
        } else {
          this.onFailure(BaseConstants.PAGE_DATA_EMPTY, "数据不存在或已删除");
        }
      }

      @Override
      public void onFailure(int code, String err) {
        mvpView.onGetCourseFailure(code, err);
      }
    });
  }
}
