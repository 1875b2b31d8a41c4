/*
 * Shows one course's details. The course id comes from the launching intent under "courseId", and
 * the presenter can read it through getCourseId. initView shows the loading state and requests the
 * course. On success the title bar, an info line and the HTML body are filled in. On failure the
 * empty or error state shows, depending on the code.
 */
package com.d14718435664.xps.ui.activity.course;

import android.os.Bundle;

import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.CustomerHtmlHttpImageGetter;
import com.d14718435664.xps.databinding.ActivityCourseDetailsBinding;
import com.d14718435664.xps.entity.CourseInfo;
import com.d14718435664.xps.mvp.course.CourseDetailsCovenant;
import com.d14718435664.xps.mvp.course.CourseDetailsPresenter;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;

/**
 * @function: 课程详情
 */
public class CourseDetailsActivity extends BaseMvpActivity<ActivityCourseDetailsBinding, CourseDetailsPresenter> implements CourseDetailsCovenant.MvpView {

    /**
     * Read before the view is set up, and 0 when the launching intent carries no "courseId".
     */
    private long courseId;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        courseId = getIntent().getLongExtra("courseId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getCourseInfo();
    }

    @Override
    protected CourseDetailsPresenter createPresenter() {
        return new CourseDetailsPresenter(this);
    }

    @Override
    public long getCourseId() {
        return courseId;
    }

    @Override
    public void onGetCourseSuccess(CourseInfo info) {
        viewBinding.loadingLayout.showSuccessStatus();
        titleBar.setTitleMainText(info.getName());
        // The info line is the category and the formatted creation time, separated by a run of
        // spaces.
        viewBinding.tvCourseInfo.setText(info.getCategory() + "       " + info.getCreated_atFormat());
        // The course body is HTML. Images in it go through CustomerHtmlHttpImageGetter, which is
        // bound to this same text view and given a rounded drawable resource.
        viewBinding.tvCourseContent.setHtml(info.getContent(),
                new CustomerHtmlHttpImageGetter(viewBinding.tvCourseContent, null, R.drawable.shape_round_f3f4f5_12, true));
    }

    @Override
    public void onGetCourseFailure(int code, String msg) {
        // An empty result shows the empty state with the message, and any other code shows the
        // error state.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(msg);
        } else {
            viewBinding.loadingLayout.showErrorStatus(msg);
        }
    }
}
