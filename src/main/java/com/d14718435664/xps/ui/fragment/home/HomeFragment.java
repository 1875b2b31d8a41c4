/*
 * Builds the home screen: a notice marquee, an auto-scrolling banner, a grid of action menu
 * entries and a pageable course list, each filled by its own presenter callback. initView wires
 * the views and sends the first notice, banner and course requests. Pull-to-refresh repeats all
 * three, while load-more fetches only more courses. Course successes and failures share pageIndex,
 * the adapter's list and the refresh layout's loading state, which tells a load-more reply apart
 * from a refresh reply. The marquee flips only between onStart and onStop, and the
 * important-notice popup opens at most once per fragment instance.
 */
package com.d14718435664.xps.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.adapter.HomeBannerAdapter;
import com.d14718435664.xps.databinding.FragmentHomeBinding;
import com.d14718435664.xps.dialog.PopupImportantNotice;
import com.d14718435664.xps.entity.BannerInfo;
import com.d14718435664.xps.entity.CourseInfo;
import com.d14718435664.xps.entity.NoticeInfo;
import com.d14718435664.xps.entity.NoticeResultInfo;
import com.d14718435664.xps.mvp.home.HomeCovenant;
import com.d14718435664.xps.mvp.home.HomePresenter;
import com.d14718435664.xps.ui.activity.agent.AgentProductListActivity;
import com.d14718435664.xps.ui.activity.college.CollegeTabActivity;
import com.d14718435664.xps.ui.activity.course.CourseDetailsActivity;
import com.d14718435664.xps.ui.activity.finance.FinanceManageActivity;
import com.d14718435664.xps.ui.activity.home.MessageHomeActivity;
import com.d14718435664.xps.ui.activity.invite.InviteActivity;
import com.d14718435664.xps.ui.activity.mall.MallActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.prisator.esign.PrisatorEsignClient;
import com.prisator.esign.inter.EsignListener;
import com.lxj.xpopup.XPopup;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpFragment;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.utils.RUtils;
import com.belratro.common.utils.SerializableSpTools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 【首页】
 */
public class HomeFragment extends BaseMvpFragment<FragmentHomeBinding, HomePresenter> implements HomeCovenant.MvpView {

    private HomeBannerAdapter bannerAdapter;

    private RecyclerCommonAdapter<String> menuAdapter;

    private AbsCommonAdapter<CourseInfo> courseAdapter;

    /**
     * Index the presenter reported with the last successful course page. Load-more asks for this
     * value plus 12, the same count setNoMoreData compares the page size against; for example,
     * after a reported 0 the next request is getCourse(12).
     */
    private int pageIndex;

    /**
     * Ordinary notices from the last non-empty notice reply, in the same order as the strings
     * handed to the marquee.
     */
    private List<NoticeInfo> noticeList;

    /**
     * Cleared only when the important-notice popup is actually shown, so a reply without important
     * notices leaves it true and a later refresh can still open the popup.
     */
    private boolean isFirstOpenMain = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every marquee item opens the same message screen; the tapped position is ignored.
        viewBinding.mvNoticeMarquee.setOnItemClickListener((position, textView) -> {
            ActivityUtils.startActivity(new Intent(mContext, MessageHomeActivity.class));
        });

        viewBinding.ultraBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The indicator has to exist before the getIndicator() chain below, which would otherwise
        // be called on null.
        if (viewBinding.ultraBanner.getIndicator() == null) {
            viewBinding.ultraBanner.initIndicator();
        }
        bannerAdapter = new HomeBannerAdapter(mContext);
        viewBinding.ultraBanner.setAutoMeasureHeight(false);
        viewBinding.ultraBanner.setAdapter(bannerAdapter);

        // build() applies this indicator style; onGetBannerSuccess runs a shorter chain again
        // after the banner data changes.
        viewBinding.ultraBanner.getIndicator().setStrokeWidth(SizeUtils.dp2px(1))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .setNormalColor(ContextCompat.getColor(mContext, R.color.colorTransparent))
                .setFocusColor(ContextCompat.getColor(mContext, R.color.colorFFC107))
                .setRadius(SizeUtils.dp2px(5))
                .setMargin(0,0,0,SizeUtils.dp2px(10))
                .setIndicatorPadding(SizeUtils.dp2px(8)).build();
        viewBinding.ultraBanner.setInfiniteLoop(true);
        viewBinding.ultraBanner.setItemMargin(SizeUtils.dp2px(16),0,SizeUtils.dp2px(16),0);
        // Interval in milliseconds, so the banner advances every 5 seconds.
        viewBinding.ultraBanner.setAutoScroll(5000);

        // 类目
        viewBinding.rvActionMenu.setLayoutManager(new GridLayoutManager(mContext, 6));
        // Logged-out visitors get only the two keys "sxy" and "yqhhr", and users get all six. The
        // list is copied into an ArrayList because Arrays.asList is fixed-size and could not be
        // added to or removed from.
        viewBinding.rvActionMenu.setAdapter(menuAdapter = new RecyclerCommonAdapter<String>(mContext, R.layout.item_home_action_menu, new ArrayList<>(!SerializableSpTools.isUser() ? Arrays.asList("sxy", "yqhhr") : Arrays.asList("lsyh", "cwdl", "sc", "jr", "sxy", "yqhhr"))) {
            @Override
            protected void convert(RecyclerViewHolder holder, String key, int position) {
                // Icon and label are looked up by resource name built from the key, so "sc" needs
                // ic_home_action_sc and string_home_menu_sc; a new key needs both resources.
                holder.setImageResource(R.id.ivItemIcon, RUtils.getMipmapId(mContext, "ic_home_action_" + key));
                holder.setText(R.id.tvItemName, RUtils.getStringSourceValueBySourceName(mContext, "string_home_menu_" + key));
            }
        });
        menuAdapter.setOnItemClickListener((itemView, viewHolder, position) -> {
            // Ignores a second tap that arrives too soon after the first, so one tap cannot start
            // two screens.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Dispatches on the key string rather than the position, because the two-key and
            // six-key lists place the same key at different positions. A key without a case does
            // nothing.
            switch (menuAdapter.getData().get(position)) {
                case "lsyh":
                    // Starts the signing client instead of an activity. Load errors appear as a
                    // toast, and the success callback does nothing.
                    PrisatorEsignClient.with(mContext).appId("YOUR_ESIGN_APP_ID").debug(false).listener(new EsignListener() {
                        @Override
                        public void onLoadError(String errorCode, String errorMessage) {
                            showToast(errorMessage);
                        }

                        @Override
                        public void onLoadSucc() {

                        }
                    }).start();
                    break;
                case "cwdl":
                    ActivityUtils.startActivity(new Intent(mContext, AgentProductListActivity.class));
                    break;
                case "sc":
                    ActivityUtils.startActivity(new Intent(mContext, MallActivity.class));
                    break;
                case "jr":
                    ActivityUtils.startActivity(new Intent(mContext, FinanceManageActivity.class));
                    break;
                case "sxy":
                    ActivityUtils.startActivity(new Intent(mContext, CollegeTabActivity.class));
                    break;
                case "yqhhr":
                    ActivityUtils.startActivity(new Intent(mContext, InviteActivity.class));
                    break;
            }
        });

        // 课程列表
        courseAdapter = new AbsCommonAdapter<CourseInfo>(mContext, R.layout.item_home_course, new ArrayList<>()) {

            @Override
            public void convert(AbsViewHolder holder, CourseInfo info, int position) {
                holder.setText(R.id.tvItemName, info.getName());
                holder.setText(R.id.rtvItemTag, info.getCategory());
                GlideUtil.loadImageViewCustomerRoundCrop(mContext, info.getCover(), holder.getView(R.id.ivItemThumb),
                        R.drawable.shape_round_10_gray, R.drawable.shape_round_10_gray,
                        true, true, true, true, 10);
            }
        };
        viewBinding.rvCourseList.setAdapter(courseAdapter);
        // Opens course details with the tapped item's id under the extra "courseId"; the
        // double-tap guard matches the menu's.
        viewBinding.rvCourseList.setOnItemClickListener((parent, view, position, id) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ActivityUtils.startActivity(new Intent(mContext, CourseDetailsActivity.class).putExtra("courseId", courseAdapter.getData().get(position).getId()));
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Only the course list pages; notices and banners are not refetched on load-more.
                mvpPresenter.getCourse(pageIndex + 12);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A full refresh restarts the course list at 0 and reloads notices and banners as
                // well.
                mvpPresenter.getCourse(0);
                mvpPresenter.getNotice();
                mvpPresenter.getBanner();
            }
        });
        // The empty status is shown until the first course reply replaces it with success, empty
        // or error.
        viewBinding.loadingLayout.showEmptyStatus();
        mvpPresenter.getNotice();
        mvpPresenter.getBanner();
        mvpPresenter.getCourse(0);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes flipping only when the marquee already holds notices, so the notice container
        // stays still before the first reply and after an empty one.
        if (viewBinding.mvNoticeMarquee.getNotices() != null && viewBinding.mvNoticeMarquee.getNotices().size() > 0) {
            viewBinding.mvNoticeMarquee.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops flipping while the fragment is not visible; onStart restarts it.
        viewBinding.mvNoticeMarquee.stopFlipping();
    }

    /********************************************************分割线*********************************************************/
    @Override
    public void onGetNoticeSuccess(NoticeResultInfo data) {
        // A null or empty ordinary list hides the whole notice container and stops any flipping
        // left from an earlier reply.
        if (data.getOrdinary() != null && data.getOrdinary().size() > 0) {
            viewBinding.clNoticeContainer.setVisibility(View.VISIBLE);
            noticeList = data.getOrdinary();
            List<String> messages = new ArrayList<>();
            for (int i = 0; i < noticeList.size(); i++) {
                messages.add(noticeList.get(i).getContent());
            }
            // Passes the notice contents in list order, one string per notice.
            viewBinding.mvNoticeMarquee.startWithList(messages);
        } else {
            viewBinding.clNoticeContainer.setVisibility(View.GONE);
            viewBinding.mvNoticeMarquee.stopFlipping();
        }
        if (isFirstOpenMain) {
            // The popup cannot be dismissed by an outside touch or by back, so it closes only
            // through its own controls.
            if (data.getImportant() != null && data.getImportant().size() > 0) {
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new PopupImportantNotice(mContext, data.getImportant())).show();
                isFirstOpenMain = false;
            }
        }
    }

    @Override
    public void onGetNoticeFailure(int errorCode, String errorMessage) {
        viewBinding.clNoticeContainer.setVisibility(View.GONE);
        viewBinding.mvNoticeMarquee.stopFlipping();
    }

    /********************************************************分割线*********************************************************/
    @Override
    public void onGetBannerSuccess(List<BannerInfo> data) {
        viewBinding.clBannerContainer.setVisibility(View.VISIBLE);
        bannerAdapter.setDataList(data);

        // The indicator is rebuilt and the pager refreshed so the dots match the new banner count.
        // Auto-scroll is set again after the refresh.
        viewBinding.ultraBanner.getIndicator().setStrokeWidth(SizeUtils.dp2px(1))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .setNormalColor(ContextCompat.getColor(mContext, R.color.colorTransparent))
                .setFocusColor(ContextCompat.getColor(mContext, R.color.colorFFC107)).build();
        viewBinding.ultraBanner.refresh();
        viewBinding.ultraBanner.setAutoScroll(5000);
    }

    @Override
    public void onGetBannerFailure(int errorCode, String errorMessage) {
        viewBinding.clBannerContainer.setVisibility(View.GONE);
    }

    /********************************************************分割线*********************************************************/
    @Override
    public void onGetCourseSuccess(int pageIndex, List<CourseInfo> result) {
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // isLoading() is true only while a load-more is pending, so a false here means an initial
        // load or a pull-to-refresh.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            // A refresh replaces the list, so the old courses are cleared before the new page is
            // appended.
            courseAdapter.getData().clear();
        }
        courseAdapter.getData().addAll(result);
        // Setting no-more-data when the page has fewer than 12 items turns load-more off; for
        // example, 7 items ends paging, while exactly 12 keeps load-more on.
        courseAdapter.notifyDataSetChanged();
        // 分页
        viewBinding.refreshLayout.setNoMoreData(result.size() < 12);
    }

    @Override
    public void onGetCourseFailure(int errorCode, String errorMessage) {
        // -800 is handled as "no more data" rather than as an error. Items already shown stay
        // visible after a load-more, a refresh clears them, and only an empty list shows the empty
        // or error status.
        if (errorCode == BaseConstants.PAGE_DATA_EMPTY) {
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
                viewBinding.loadingLayout.showEmptyStatus(errorMessage);
            }
        } else {
            // Other errors finish the pending refresh or load-more as failed and leave the current
            // list untouched.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (courseAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(errorMessage);
            }
        }
    }
}
