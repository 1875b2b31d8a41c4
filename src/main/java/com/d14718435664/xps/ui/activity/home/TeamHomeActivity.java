/*
 * Shows the user's team: a referrer panel and a list of subordinates with their team size,
 * activations and monthly transaction amount, each with a call button. initView sets up the list
 * and asks the presenter for data. The presenter answers through onGetTeamHomeInfoSuccess or
 * onGetTeamHomeInfoFailure, which switch loadingLayout between loading, content, empty and error
 * states and end any pull-to-refresh. Reload from a status page and pull-to-refresh both repeat
 * the same getHomeInfo request.
 */
package com.d14718435664.xps.ui.activity.home;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityTeamHomeBinding;
import com.d14718435664.xps.entity.SubordinateInfo;
import com.d14718435664.xps.entity.TeamHomeInfo;
import com.d14718435664.xps.mvp.home.TeamHomeCovenant;
import com.d14718435664.xps.mvp.home.TeamHomePresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队首页
 */
public class TeamHomeActivity extends BaseMvpActivity<ActivityTeamHomeBinding, TeamHomePresenter>
        implements TeamHomeCovenant.MvpView {

    /**
     * Its backing list is the one created in initView and is refilled in place on each successful
     * load; the call button also reads phone numbers from it.
     */
    private AbsCommonAdapter<SubordinateInfo> subordinateAdapter;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("团队总数");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Retrying from a status page switches back to the loading state first. A pull-to-refresh
        // keeps the current content visible and relies on finishRefresh in the callbacks.
        viewBinding.loadingLayout.setOnReloadListener((v, code) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getHomeInfo();
        });
        viewBinding.refreshLayout.setOnRefreshListener(layout -> mvpPresenter.getHomeInfo());
        viewBinding.rvSubordinates.setAdapter(subordinateAdapter = new AbsCommonAdapter<SubordinateInfo>(mContext,
                R.layout.item_team_subordinates, new ArrayList<>()) {
            @Override
            public void convert(AbsViewHolder holder, SubordinateInfo entity, int position) {
                GlideUtil.loadImageViewCircleCrop(mContext, entity.getUser_img(),
                        holder.getView(R.id.ivItemUserAvatar),
                        R.drawable.shape_circle_grey, R.drawable.shape_circle_grey);
                holder.setText(R.id.tvItemUserName, entity.getName());
                // The level string loses every V, so "V3" shows as "3".
                holder.setText(R.id.tvItemUserLevel, entity.getAgent_level().replace("V", ""));
                holder.setText(R.id.tvItemUserTime, String.format("加入时间：%s", entity.getAff_timeFormat()));
                // The newline puts each label above its number, here and in the next two fields.
                holder.setText(R.id.tvItemTeamUserCount, String.format("团队人数（人）\n%d", entity.getTeam_count()));
                holder.setText(R.id.tvItemTeamYesterdayActive, String.format("昨日激活（台）\n%d", entity.getActive_yesterday()));
                holder.setText(R.id.tvItemTeamMonthActive, String.format("本月激活（台）\n%d", entity.getActive_current_month()));
                // Two spans in one text: a 14dp dark label and a 15dp red amount rounded to two
                // decimals, so 1234.5 shows as "¥1234.50".
                holder.setText(R.id.tvItemTeamMonthProfit, new SpanUtils()
                                .append("本月交易额（元）\n")
                                .setFontSize(14, true)
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color333333))
                                .append(String.format("¥%.2f", entity.getTransaction_amount_current_month().doubleValue()))
                                .setFontSize(15, true)
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                                .create());
                holder.getView(R.id.rtvItemCall).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The phone is read from the adapter data at the bound position when
                        // tapped; a missing or blank number only shows a toast.
                        if (StringUtils.isTrimEmpty(subordinateAdapter.getData().get(position).getPhone())) {
                            showToast("暂无电话信息");
                            return;
                        }
                        callPhone(subordinateAdapter.getData().get(position).getPhone());
                    }
                });
            }
        });
        // The first load happens here, after the adapter exists, so a fast response finds the list
        // ready.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getHomeInfo();
    }

    /**
     * 拨打电话
     * @param phone 电话号码
     */
    private void callPhone(String phone) {
        // Dialing needs CALL_PHONE. When it is granted, PhoneUtils.call places the call directly;
        // when it is denied for good, the user is sent to the app's permission settings; otherwise
        // only a toast is shown.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isGranted) {
                        PhoneUtils.call(phone);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNeverGranted) {
                        if (isNeverGranted) {
                            showToast("被永久拒绝授权，请手动授予拨打电话权限");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            showToast("获取拨打电话权限失败");
                        }
                    }
                });
    }

    @Override
    protected TeamHomePresenter createPresenter() {
        return new TeamHomePresenter(this);
    }

    @Override
    public void onGetTeamHomeInfoSuccess(TeamHomeInfo data) {
        // Data counts as present when the referrer has a non-blank name or at least one
        // subordinate exists. Otherwise the empty state is shown, and the current list is left as
        // it was.
        if ((data.getAffiliate() != null && !StringUtils.isTrimEmpty(data.getAffiliate().getName())) ||
                (data.getSubordinates() != null && data.getSubordinates().size() > 0)) {
            viewBinding.loadingLayout.showSuccessStatus();
            viewBinding.refreshLayout.finishRefresh(true);
            // The referrer panel is hidden unless its name is non-blank, even when subordinates
            // exist.
            if (data.getAffiliate() != null && !StringUtils.isTrimEmpty(data.getAffiliate().getName())) {
                viewBinding.clRefereePanel.setVisibility(View.VISIBLE);
                GlideUtil.loadImageViewCircleCrop(mContext, data.getAffiliate().getUser_img(),
                        viewBinding.ivRefereeAvatar, R.drawable.shape_circle_white, R.drawable.shape_circle_white);
                viewBinding.tvRefereeName.setText(data.getAffiliate().getName());
                viewBinding.tvRefereeCode.setText(String.format("推荐码：%s", data.getAffiliate().getAff_no()));
                viewBinding.tvRefereeTime.setText(data.getAffiliate().getAff_timeFormat());
            } else {
                viewBinding.clRefereePanel.setVisibility(View.GONE);
            }
            if (data.getSubordinates() != null && data.getSubordinates().size() > 0) {
                // The list is cleared and refilled rather than replaced, since the adapter is not
                // given a new list object.
                subordinateAdapter.getData().clear();
                subordinateAdapter.getData().addAll(data.getSubordinates());
                subordinateAdapter.notifyDataSetChanged();
            } else {
                // An empty subordinate result still clears old rows, so a refresh never shows a
                // previous load's members.
                subordinateAdapter.getData().clear();
                subordinateAdapter.notifyDataSetChanged();
            }
        } else {
            viewBinding.loadingLayout.showEmptyStatus(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
            viewBinding.refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onGetTeamHomeInfoFailure(int code, String msg) {
        // PAGE_DATA_EMPTY counts as a finished refresh with an empty page; any other code shows
        // the error page and ends the refresh as failed.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(code, msg);
            viewBinding.refreshLayout.finishRefresh(true);
        } else {
            viewBinding.loadingLayout.showErrorStatus(code, msg);
            viewBinding.refreshLayout.finishRefresh(false);
        }
    }
}
