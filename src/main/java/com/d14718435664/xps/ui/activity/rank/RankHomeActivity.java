/*
 * Shows the ranking home screen: a header with today's date as the update time, and a pager with
 * two lazily loaded ranking fragments linked to a tab strip. An app-bar offset listener changes
 * the title bar as the header collapses. When mostly collapsed it becomes an opaque white bar with
 * dark content and a title. Otherwise it is a transparent bar with white content and no title. The
 * presenter comes from createPresenter and is given this activity as its view.
 */
package com.d14718435664.xps.ui.activity.rank;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityRankHomeBinding;
import com.d14718435664.xps.mvp.rank.RankHomeCovenant;
import com.d14718435664.xps.mvp.rank.RankHomePresenter;
import com.d14718435664.xps.ui.fragment.rank.RankActiveFragment;
import com.d14718435664.xps.ui.fragment.rank.RankTradeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.belratro.common.adapter.FragmentViewPagerAdapter;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.base.BaseMvpLazyLoadFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 排行榜首页
 */
public class RankHomeActivity extends BaseMvpActivity<ActivityRankHomeBinding, RankHomePresenter> implements RankHomeCovenant.MvpView {

    @Override
    protected RankHomePresenter createPresenter() {
        return new RankHomePresenter(this);
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        // The title starts empty because the expanded header is visible; the offset listener sets
        // it once the bar collapses.
        titleBar.setTitleMainText("");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The date is read from the device clock when the view is built and is not refreshed while
        // the screen stays open.
        viewBinding.tvUpdateTime.setText(String.format("更新时间：%s", TimeUtils.date2String(new Date(), "yyyy年MM月dd日")));
        viewBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 down to minus the scroll range. With a range of 200, an
            // offset of -170 gives 0.85, which is not above .85, so the bar stays transparent,
            // while -180 gives 0.9 and switches it. A zero range makes 0/0 NaN, so the comparison
            // is false and the transparent branch runs.
            if (Math.abs(verticalOffset * 1.00f) / appBarLayout.getTotalScrollRange() > .85) {
                // In the collapsed style, a light status bar mode goes with the white background,
                // and the dark title and icons stay readable on it.
                titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                titleBar.setTitleMainTextColor(ContextCompat.getColor(mContext, R.color.color333333));
                titleBar.setLeftTextDrawableTint(ContextCompat.getColor(mContext, R.color.color333333));
                titleBar.setRightTextDrawableTint(ContextCompat.getColor(mContext, R.color.color333333));
                titleBar.setStatusBarLightMode(true);
                titleBar.setTitleMainText("排行榜");
            } else {
                // In the expanded style, the bar is see-through over the header, so text and icons
                // are white and the status bar is not in light mode.
                titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTransparent));
                titleBar.setTitleMainTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                titleBar.setLeftTextDrawableTint(ContextCompat.getColor(mContext, R.color.colorWhite));
                titleBar.setRightTextDrawableTint(ContextCompat.getColor(mContext, R.color.colorWhite));
                titleBar.setStatusBarLightMode(false);
                titleBar.setTitleMainText("");
            }
        });
        // The fragment order must match the titles below: index 0 is the trade ranking and index 1
        // the activation ranking.
        List<BaseMvpLazyLoadFragment> fragments = new ArrayList<>(Arrays.asList(new RankTradeFragment(), new RankActiveFragment()));
        String[] title = new String[]{"交易排行", "激活排行"};
        FragmentViewPagerAdapter viewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, title);
        viewBinding.vpRankPage.setAdapter(viewPagerAdapter);
        // Setting the limit to the fragment count (2 here) keeps both pages alive once created, so
        // switching tabs does not rebuild them.
        viewBinding.vpRankPage.setOffscreenPageLimit(fragments.size());
        // The tab strip is bound only after the pager has its adapter.
        viewBinding.stlRankTab.setViewPager(viewBinding.vpRankPage);
    }
}
