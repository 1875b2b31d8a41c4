/*
 * Shows team statistics for a date range: three count tiles in a three-column grid that open other
 * screens, plus trade amounts and activation counts for the team and the user. initView sets the
 * range to run from the first of the current month to now. It then wires the title bar, tiles,
 * date picker and pull-to-refresh, and asks TeamPresenter for statistics. The presenter reads the
 * range back through getStartTimeText and getEndTimeText and replies via onGetStatisticSuccess or
 * onGetStatisticFailure. Statistics are fetched again on pull-to-refresh, after a new range is
 * confirmed and whenever the fragment is shown again.
 */
package com.d14718435664.xps.ui.fragment.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.FragmentTeamBinding;
import com.d14718435664.xps.dialog.ChooseTeamStatisticTimePopup;
import com.d14718435664.xps.entity.TeamActionEntity;
import com.d14718435664.xps.entity.TeamStatisticInfo;
import com.d14718435664.xps.mvp.team.TeamCovenant;
import com.d14718435664.xps.mvp.team.TeamPresenter;
import com.d14718435664.xps.ui.activity.equipment.EquipmentHomeActivity;
import com.d14718435664.xps.ui.activity.home.TeamHomeActivity;
import com.d14718435664.xps.ui.activity.merchant.MerchantListActivity;
import com.d14718435664.xps.ui.activity.rank.RankHomeActivity;
import com.lxj.xpopup.XPopup;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseMvpFragment;
import com.belratro.common.listener.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class TeamFragment extends BaseMvpFragment<FragmentTeamBinding, TeamPresenter> implements TeamCovenant.MvpView {

    /**
     * Bounds of the statistics range; they are passed to the time popup, which hands back
     * replacements on confirm.
     */
    private Calendar startDateCalendar, endDateCalendar;
    /**
     * Holds exactly three tiles in a fixed order (team, merchants, machines), and the click
     * handler depends on that order.
     */
    private RecyclerCommonAdapter<TeamActionEntity> statisticAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        endDateCalendar = Calendar.getInstance();
        startDateCalendar = Calendar.getInstance();
        startDateCalendar.add(Calendar.MONTH, 0);
        // Setting the day of month to 1 moves the start to the first of the current month while
        // keeping the current time of day. If today is the 17th, the range runs from the 1st to
        // the 17th.
        startDateCalendar.set(Calendar.DATE, 1);
        viewBinding.titleBar.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ActivityUtils.startActivity(new Intent(mContext, RankHomeActivity.class));
            }
        });
        viewBinding.rvStatisticCount.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The tiles start at zero so the grid has content before the first response arrives.
        viewBinding.rvStatisticCount.setAdapter(statisticAdapter = new RecyclerCommonAdapter<TeamActionEntity>(mContext, R.layout.item_team_statistic, new ArrayList<>(Arrays.asList(new TeamActionEntity("团队数目", 0), new TeamActionEntity("我的商户", 0), new TeamActionEntity("我的机具", 0)))) {
            @Override
            protected void convert(RecyclerViewHolder holder, TeamActionEntity entity, int position) {
                holder.setText(R.id.tvItemName, entity.getName());
                holder.setText(R.id.tvItemCount, entity.getCount() + "");
            }
        });
        statisticAdapter.setOnItemClickListener((view, holder, position) -> {
            // These positions match the tile order built here and in both callbacks; reordering
            // the tiles without changing these cases would open the wrong screen.
            switch (position) {
                case 0:
                    ActivityUtils.startActivity(new Intent(mContext, TeamHomeActivity.class));
                    break;
                case 1:
                    ActivityUtils.startActivity(new Intent(mContext, MerchantListActivity.class));
                    break;
                case 2:
                    ActivityUtils.startActivity(new Intent(mContext, EquipmentHomeActivity.class));
                    break;
            }
        });
        viewBinding.ivChooseTime.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showChooseTimePopup();
            }
        });
        // Pull-to-refresh only starts a fetch; the success and failure callbacks end the refresh
        // animation.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mvpPresenter.getStatistic());
        mvpPresenter.getStatistic();
    }

    private void showChooseTimePopup() {
        // Outside touches and back presses do not close the popup, so it closes only through its
        // own actions. isDestroyOnDismiss releases it on close, and a new popup is built on each
        // click.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .asCustom(new ChooseTeamStatisticTimePopup(mContext, startDateCalendar, endDateCalendar, new ChooseTeamStatisticTimePopup.OnPopupActionListener() {
                    @Override
                    public void onSure(Calendar startCalendar, Calendar endCalendar) {
                        // The fields are replaced with the calendars the popup passes back, and
                        // the refetch reads the new range through the getters below.
                        startDateCalendar = startCalendar;
                        endDateCalendar = endCalendar;
                        mvpPresenter.getStatistic();
                    }

                    @Override
                    public void onTip(String tip) {
                        // Any text the popup reports is shown to the user as a toast.
                        showToast(tip);
                    }
                }))
                .show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches each time the fragment goes from hidden to shown, so the figures reflect the
        // current range.
        if (!hidden) {
            mvpPresenter.getStatistic();
        }
    }

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter(this);
    }

    @Override
    public void onGetStatisticSuccess(TeamStatisticInfo data) {
        // The refresh is finished only when one is in progress, since fetches also start from
        // initView, the popup and onHiddenChanged.
        if (viewBinding.refreshLayout.isRefreshing())
            viewBinding.refreshLayout.finishRefresh(true);
        // Clearing before adding keeps the grid at three tiles across repeated fetches.
        statisticAdapter.getData().clear();
        statisticAdapter.getData().addAll(Arrays.asList(new TeamActionEntity("团队数目", data.getGroup_count()), new TeamActionEntity("我的商户", data.getMerchant_count()), new TeamActionEntity("我的机具", data.getPosmachine_count())));
        statisticAdapter.notifyDataSetChanged();
        // Amounts are formatted to two decimals, so 1234.5 shows as 1234.50 followed by the unit
        // character.
        viewBinding.tvTeamTradeMoney.setText(String.format("%.2f元", data.getGroup_transaction_amount().doubleValue()));
        viewBinding.tvMyTradeMoney.setText(String.format("%.2f元", data.getMy_transaction_amount().doubleValue()));
        viewBinding.tvTeamActivateCount.setText(String.format("%d台", data.getGroup_active_posmachine_count()));
        viewBinding.tvMyActivateCount.setText(String.format("%d台", data.getMy_active_posmachine_count()));
    }

    @Override
    public void onGetStatisticFailure(int code, String msg) {
        if (viewBinding.refreshLayout.isRefreshing())
            viewBinding.refreshLayout.finishRefresh(false);
        // On failure every figure falls back to zero instead of keeping the previous values, and
        // the refresh is marked as failed.
        statisticAdapter.getData().clear();
        statisticAdapter.getData().addAll(Arrays.asList(new TeamActionEntity("团队数目", 0), new TeamActionEntity("我的商户", 0), new TeamActionEntity("我的机具", 0)));
        statisticAdapter.notifyDataSetChanged();
        viewBinding.tvTeamTradeMoney.setText("0.00元");
        viewBinding.tvMyTradeMoney.setText("0.00元");
        viewBinding.tvTeamActivateCount.setText("0台");
        viewBinding.tvMyActivateCount.setText("0台");
    }

    @Override
    public String getStartTimeText() {
        // The null check covers calls made before initView creates the calendars. The date is
        // formatted as yyyy-MM-dd, which drops the time of day.
        return startDateCalendar == null ? "" : TimeUtils.date2String(startDateCalendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public String getEndTimeText() {
        // Same as the start text: empty before initialisation, otherwise only the date part of the
        // end calendar.
        return endDateCalendar == null ? "" : TimeUtils.date2String(endDateCalendar.getTime(), "yyyy-MM-dd");
    }

}
