/*
 * Shows the signed-in user's profit summary for a date range and a fixed list of profit
 * categories, each of which opens a detail screen. initView sets the default range to the first
 * day of the current month through now, wires the range popup, the withdraw button, the category
 * list and pull-to-refresh, then asks the presenter for data. The presenter answers through
 * onGetProfitSuccess or onGetProfitFailure; both store the result in profitMapData and redraw
 * everything through showProfitData. The range is held in two Calendar fields and exposed as
 * yyyy-MM-dd text through the MvpView contract.
 */
package com.d14718435664.xps.ui.fragment.profit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.FragmentProfitBinding;
import com.d14718435664.xps.dialog.ChooseTeamStatisticTimePopup;
import com.d14718435664.xps.entity.ProfitExtraEntity;
import com.d14718435664.xps.mvp.profit.ProfitCovenant;
import com.d14718435664.xps.mvp.profit.ProfitPresenter;
import com.d14718435664.xps.ui.activity.profit.ProfitRecordActivity;
import com.d14718435664.xps.ui.activity.profit.ShareProfitActivity;
import com.d14718435664.xps.ui.activity.withdraw.WithdrawHomeActivity;
import com.lxj.xpopup.XPopup;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseMvpFragment;
import com.belratro.common.listener.NoDoubleClickListener;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.utils.RUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

public class ProfitFragment extends BaseMvpFragment<FragmentProfitBinding, ProfitPresenter> implements ProfitCovenant.MvpView, View.OnClickListener {
    /**
     * 结束日历
     */
    private Calendar endDateCalendar;
    /**
     * 开始日历
     */
    private Calendar startDateCalendar;
    /**
     * 收益条目列表适配器
     */
    private RecyclerCommonAdapter<ProfitExtraEntity> extraAdapter;
    /**
     * 收益数据
     */
    private Map<String, BigDecimal> profitMapData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Adding zero months keeps the current month, so the default range runs from day 1 of this
        // month, at the current time of day, to now.
        endDateCalendar = Calendar.getInstance();
        startDateCalendar = Calendar.getInstance();
        startDateCalendar.add(Calendar.MONTH, 0);
        startDateCalendar.set(Calendar.DAY_OF_MONTH, 1);

        //时间区间选择点击事件
        viewBinding.titleBar.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showChooseTimePopup();
            }
        });
        //提现点击事件
        viewBinding.tvDoWithdraw.setOnClickListener(this);

        viewBinding.rvProfitExtras.setLayoutManager(new LinearLayoutManager(mContext));
        // Each entity pairs a name with an alias: the name builds the resource names for the row's
        // label and icon, and the alias is the key read from the profit map.
        viewBinding.rvProfitExtras.setAdapter(extraAdapter = new RecyclerCommonAdapter<ProfitExtraEntity>(mContext, R.layout.item_profit_extras,
                new ArrayList<>(Arrays.asList(new ProfitExtraEntity("frsy", "reward1"),
                        new ProfitExtraEntity("jhjl", "reward2"), new ProfitExtraEntity("csjl", "reward3"),
                        new ProfitExtraEntity("tjjl", "reward5"), new ProfitExtraEntity("jcsy", "reward7"),
                        new ProfitExtraEntity("qtsy", "reward8")))) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProfitExtraEntity entity, int position) {
                holder.setText(R.id.tvItemName, RUtils.getStringSourceValueBySourceName(mContext, "string_profit_extras_" + entity.getName()));
                holder.setImageResource(R.id.ivItemIcon, RUtils.getMipmapId(mContext, "ic_profit_" + entity.getName()));
                // Money is filled in by showProfitData before each redraw; the value goes through
                // double, so 12.345 may print as ￥12.34 or ￥12.35 depending on its binary form.
                holder.setText(R.id.tvItemMoney, String.format("￥%.2f", entity.getMoney().doubleValue()));
            }
        });
        extraAdapter.setOnItemClickListener((view, holder, position) -> {
            // The "frsy" row opens the share view with only the range. Every other row also sends
            // its entity.
            if (extraAdapter.getData().get(position).getName().equals("frsy")) {
                // The calendars travel as Serializable extras, so the opened screen gets the range
                // in effect at the moment of the tap.
                ActivityUtils.startActivity(new Intent(mContext, ShareProfitActivity.class)
                        .putExtra("endDateCalendar", endDateCalendar).putExtra("startDateCalendar", startDateCalendar));
            } else {
                ActivityUtils.startActivity(new Intent(mContext, ProfitRecordActivity.class)
                        .putExtra("entity", extraAdapter.getData().get(position))
                        .putExtra("endDateCalendar", endDateCalendar).putExtra("startDateCalendar", startDateCalendar));
            }
        });

        //刷新加载监听
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mvpPresenter.getProfit());
        //重新获取
        mvpPresenter.getProfit();
    }

    @Override
    protected ProfitPresenter createPresenter() {
        return new ProfitPresenter(this);
    }

    @Override
    public void onGetProfitSuccess(Map<String, BigDecimal> map) {
        // finishRefresh only runs when a pull started the request, so loads started by initView or
        // the popup leave the layout alone.
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(true);
        }
        profitMapData = map;
        showProfitData();
    }

    /**
     * 弹出时间选择对话框
     */
    private void showChooseTimePopup() {
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true).isCenterHorizontal(true)
                .asCustom(new ChooseTeamStatisticTimePopup(mContext, startDateCalendar, endDateCalendar,
                        new ChooseTeamStatisticTimePopup.OnPopupActionListener() {
                            @Override
                            public void onSure(Calendar startCalendar, Calendar endCalendar) {
                                // The popup's own Calendar instances replace the fields before the
                                // refetch, so the new range is the one that gets sent.
                                startDateCalendar = startCalendar;
                                endDateCalendar = endCalendar;
                                mvpPresenter.getProfit();
                            }

                            @Override
                            public void onTip(String tip) {
                                showToast(tip);
                            }
                        })).show();
    }

    @Override
    public void onGetProfitFailure(int code, String msg) {
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        // Clearing the map makes every figure fall back to 0.00, rather than keeping totals from
        // an earlier range.
        profitMapData = null;
        showProfitData();
    }

    /**
     * 渲染展示收益数据
     */
    private void showProfitData() {
        //累计收益
        viewBinding.tvTotalProfit.setText(String.format("%.2f", getValueByName("accumulated_income")));
        //今日收益
        viewBinding.tvTodayProfit.setText(new SpanUtils().append("今日未结算收益：\n")
                .setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorWhite80Trans))
                .append(String.format("%.2f", getValueByName("unsettlement"))).setFontSize(16, true).
                        setForegroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .create());
        //昨日收益
        viewBinding.tvYesterdayProfit.setText(new SpanUtils().append("昨天收益：\n")
                .setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorWhite80Trans))
                .append(String.format("%.2f", getValueByName("yesterday_revenue"))).setFontSize(16, true).
                        setForegroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .create());
        //可提现金额
        viewBinding.tvWithdrawBalance.setText(new SpanUtils().append("可提现金额：\n")
                .setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorWhite80Trans))
                .append(String.format("%.2f", getValueByName("withdrawal"))).setFontSize(16, true).
                        setForegroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .create());

        // Each row is looked up by its alias, for example "reward8" for the qtsy row; an alias
        // missing from the map gives ￥0.00.
        for (int i = 0; i < extraAdapter.getData().size(); i++) {
            extraAdapter.getData().get(i).setMoney(getValueByName(extraAdapter.getData().get(i).getAlias()));
        }
        extraAdapter.notifyDataSetChanged();
    }

    /**
     * 根据标记获取对应值，防止空指针
     *
     * @param name 标记
     * @return 收益
     */
    private BigDecimal getValueByName(String name) {
        // Both a missing map and a missing key give ZERO, so the format calls in showProfitData
        // never receive null.
        if (profitMapData == null) return BigDecimal.ZERO;
        BigDecimal data = profitMapData.get(name);
        return (data == null ? BigDecimal.ZERO : data);
    }

    @Override
    public void onClick(View v) {
        // The shared double-click guard drops a second tap that comes too soon after the first, so
        // a quick double tap opens the withdraw screen once.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            //提现
            if (v.getId() == R.id.tvDoWithdraw) {
                ActivityUtils.startActivity(new Intent(mContext, WithdrawHomeActivity.class));
            }
        }
    }

    /**
     * 开始时间
     *
     * @return 时间
     */
    @Override
    public String getStartTimeText() {
        // Returns an empty string instead of throwing when the calendar is not set, and otherwise
        // the date as, for example, 2024-03-01.
        return (startDateCalendar == null ? "" : TimeUtils.date2String(startDateCalendar.getTime(), "yyyy-MM-dd"));
    }

    /**
     * 结束时间
     *
     * @return 时间
     */
    @Override
    public String getEndTimeText() {
        return (endDateCalendar == null ? "" : TimeUtils.date2String(endDateCalendar.getTime(), "yyyy-MM-dd"));
    }
}
