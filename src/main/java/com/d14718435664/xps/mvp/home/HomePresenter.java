/*
 * Runs the home screen's three requests through the base class subscription helper and maps each
 * response onto the view's matching callback. The three methods share no state in this class, so
 * they can be called in any order and each one reports on its own. An empty payload is turned into
 * a failure with code PAGE_DATA_EMPTY and never reaches the success callback.
 */
package com.d14718435664.xps.mvp.home;

import com.d14718435664.xps.entity.BannerInfo;
import com.d14718435664.xps.entity.CourseInfo;
import com.d14718435664.xps.entity.NoticeResultInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeCovenant.MvpView, HomeCovenant.MvpStores> implements HomeCovenant.Presenter {

    /**
     * Attaching in the constructor means every request method below runs after attachView.
     */
    public HomePresenter(HomeCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getNotice() {
        addSubscription(appStores.getNotice(), new ApiCallback<BaseModel<NoticeResultInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<NoticeResultInfo> data) {
                // Only null is checked here, because the notice payload is a single object rather
                // than a list.
                if (data.getData() != null) {
                    mvpView.onGetNoticeSuccess(data.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无公告");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetNoticeFailure(code, msg);
            }
        });
    }

    @Override
    public void getBanner() {
        addSubscription(appStores.getBanner(), new ApiCallback<BaseModel<List<BannerInfo>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<BannerInfo>> data) {
                // Null and empty lists both take the failure path with PAGE_DATA_EMPTY, so the
                // banner success callback always gets at least one entry.
                if (data.getData() != null && data.getData().size() > 0) {
                    mvpView.onGetBannerSuccess(data.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无轮播");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetBannerFailure(code, msg);
            }
        });
    }

    @Override
    public void getCourse(int pageIndex) {
        // Always requests recommended courses (is_recommended=1) with limit 12 and offset equal to
        // pageIndex. For example, getCourse(3) sends offset=3 and limit=12.
        addSubscription(appStores.getCourse(1, pageIndex, 12), new ApiCallback<BaseModel<List<CourseInfo>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<CourseInfo>> data) {
                if (data.getData() != null && data.getData().size() > 0) {
                    mvpView.onGetCourseSuccess(pageIndex, data.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无课程");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetCourseFailure(code, msg);
            }
        });
    }
}
