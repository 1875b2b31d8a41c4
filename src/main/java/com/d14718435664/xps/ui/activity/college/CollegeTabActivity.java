/*
 * Shows a horizontal strip of course categories above a paged list of courses for the selected
 * category. Startup asks the presenter for categories under the outer loading layout. On success
 * the first category is selected and the course page at offset 0 is requested, and the presenter
 * can read the selected name through getCategoryType. Each successful course response stores the
 * offset it reports back, and load-more asks for that offset plus 12. The inner loading layout and
 * the refresh layout's paging flags follow each course result.
 */
package com.d14718435664.xps.ui.activity.college;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.ActivityCollegeTabBinding;
import com.d14718435664.xps.entity.CourseCategoryInfo;
import com.d14718435664.xps.entity.CourseInfo;
import com.d14718435664.xps.mvp.college.CollegeTabCovenant;
import com.d14718435664.xps.mvp.college.CollegeTabPresenter;
import com.d14718435664.xps.ui.activity.course.CourseDetailsActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 商学院
 */
public class CollegeTabActivity extends BaseMvpActivity<ActivityCollegeTabBinding, CollegeTabPresenter> implements CollegeTabCovenant.MvpView {

    /**
     * Index into categoryAdapter's data of the highlighted category. It is reset to 0 whenever
     * categories load, and is read both by convert to draw the highlight and by getCategoryType.
     */
    private int currentTypeIndex;
    /**
     * Offset of the last page that loaded. Load-more requests pageIndex + 12, so after pages at 0
     * and 12 the next request asks for 24, while a refresh or category switch asks for 0 again.
     */
    private int pageIndex;
    private RecyclerCommonAdapter<CourseCategoryInfo> categoryAdapter;
    private AbsCommonAdapter<CourseInfo> courseAdapter;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("商学院");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.rvCategoryList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Only the first chip gets a 16dp left gap, but every chip gets 16dp on its right, so the
        // strip has 16dp at both ends and between chips.
        viewBinding.rvCategoryList.addItemDecoration(new SpacesItemDecoration() {
            @Override
            public int getSpaceLeft(int position, int count) {
                return position == 0 ? SizeUtils.dp2px(16) : 0;
            }

            @Override
            public int getSpaceRight(int position, int count) {
                return SizeUtils.dp2px(16);
            }
        });
        viewBinding.rvCategoryList.setAdapter(categoryAdapter = new RecyclerCommonAdapter<CourseCategoryInfo>(mContext, R.layout.item_college_type, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, CourseCategoryInfo item, int position) {
                // The item layout's root view must be a RadiusTextView, because the holder's
                // convert view is cast to it directly.
                RadiusTextView rtv = (RadiusTextView) holder.getConvertView();
                rtv.setText(item.getCategory());
                // Selection is recomputed on every bind, so changing currentTypeIndex only moves
                // the highlight after the adapter is notified.
                rtv.getDelegate().setSelected(currentTypeIndex == position);
                rtv.getDelegate().init();
            }
        });
        categoryAdapter.setOnItemClickListener((view, holder, position) -> {
            // Tapping the category already shown does nothing and sends no request.
            if (currentTypeIndex == position) return;
            currentTypeIndex = position;
            // Rebinds every chip so the old one loses its highlight and the new one gains it.
            categoryAdapter.notifyDataSetChanged();
            viewBinding.rvCategoryList.scrollToPosition(currentTypeIndex);
            // The last category's courses go, so a failed request shows its state, not them.
            courseAdapter.getData().clear();
            courseAdapter.notifyDataSetChanged();
            // A new category always starts at offset 0, under the inner loading state.
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getCourse(0);
        });

        courseAdapter = new AbsCommonAdapter<CourseInfo>(mContext, R.layout.item_home_course, new ArrayList<>()) {
            @Override
            public void convert(AbsViewHolder holder, CourseInfo item, int position) {
                holder.setText(R.id.tvItemName, item.getName());
                holder.setText(R.id.rtvItemTag, item.getCategory());
                GlideUtil.loadImageViewCustomerRoundCrop(mContext, item.getCover(), holder.getView(R.id.ivItemThumb), R.drawable.shape_round_10_gray, R.drawable.shape_round_10_gray, true, true, true, true, 10);
            }
        };
        viewBinding.recycler.setAdapter(courseAdapter);
        // Here position indexes courseAdapter's data, and the id travels under "courseId", the key
        // CourseDetailsActivity reads.
        viewBinding.recycler.setOnItemClickListener((parent, view, position, id) -> {
            // Rapid repeat taps are dropped so a course page is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ActivityUtils.startActivity(new Intent(mContext, CourseDetailsActivity.class)
                    .putExtra("courseId", courseAdapter.getData().get(position).getId()));
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more continues one page of 12 after the last stored offset.
                mvpPresenter.getCourse(pageIndex + 12);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getCourse(0);
            }
        });

        // The course area stays in its empty state until categories arrive, while the outer layout
        // covers the page. Tapping reload on that outer layout retries only the category request.
        viewBinding.loadingLayout.showEmptyStatus();
        viewBinding.outerLoading.showLoadingStatus();
        viewBinding.outerLoading.setOnReloadListener((v, status) -> mvpPresenter.getCategory());
        mvpPresenter.getCategory();
    }

    @Override
    protected CollegeTabPresenter createPresenter() {
        return new CollegeTabPresenter(this);
    }

    @Override
    public String getCategoryType() {
        // Returns the name of the highlighted category to the presenter through the MvpView
        // contract.
        return categoryAdapter.getData().get(currentTypeIndex).getCategory();
    }

    @Override
    public void onGetCategorySuccess(List<CourseCategoryInfo> list) {
        viewBinding.outerLoading.showSuccessStatus();
        // The selection is reset before the new list is added, so the index never points past a
        // shorter replacement list.
        categoryAdapter.getData().clear();
        currentTypeIndex = 0;
        categoryAdapter.getData().addAll(list);
        categoryAdapter.notifyDataSetChanged();
        viewBinding.loadingLayout.showLoadingStatus();
        // Categories loading always leads straight into loading the first category's first page.
        mvpPresenter.getCourse(0);
    }

    @Override
    public void onGetCategoryFailure(int code, String msg) {
        // An empty result shows the empty state with the server's code and message, and any other
        // failure shows the error state.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.outerLoading.showEmptyStatus(code, msg);
        } else {
            viewBinding.outerLoading.showErrorStatus(code, msg);
        }
    }

    @Override
    public void onGetCourseSuccess(int pageIndex, List<CourseInfo> list) {
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // Only a load-more appends to the list. An initial load, a category switch and a
        // pull-to-refresh all go through the other branch and replace the list, so 12 items at
        // offset 0 followed by 5 at offset 12 give 17 rows.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            courseAdapter.getData().clear();
        }
        courseAdapter.getData().addAll(list);
        courseAdapter.notifyDataSetChanged();
        // A page shorter than 12 means the end is reached, so load-more is switched off. A full
        // page keeps it on.
        viewBinding.refreshLayout.setNoMoreData(list.size() < 12);
    }

    @Override
    public void onGetCourseFailure(int code, String msg) {
        // On -800, paging stops. A load-more keeps the items already loaded, a refresh clears them,
        // and the empty state shows when there are none.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
            }
            if (courseAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(msg);
            }
        } else {
            // Any other failure finishes the pending refresh or load-more as failed, and already
            // loaded courses stay visible. The error state shows only when the list is empty.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (courseAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(msg);
            }
        }
    }
}
