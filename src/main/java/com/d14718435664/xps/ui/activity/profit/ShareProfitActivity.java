/*
 * Hosts two ShareProfitFragment tabs in a view pager, one per entry in titles, all filtered by one
 * shared date range. The range comes from the intent or defaults to the current month so far. Each
 * fragment is built with its tab index and the range as yyyy-MM-dd strings. Picking a new range in
 * the title bar's popup pushes it to both fragments through changeDate rather than rebuilding
 * them.
 */
package com.d14718435664.xps.ui.activity.profit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.databinding.ActivityShareProfitBinding;
import com.d14718435664.xps.dialog.ChooseTeamStatisticTimePopup;
import com.d14718435664.xps.ui.fragment.profit.ShareProfitFragment;
import com.lxj.xpopup.XPopup;
import com.belratro.common.adapter.FragmentViewPagerAdapter;
import com.belratro.common.base.BaseActivity;
import com.belratro.common.listener.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.Calendar;

public class ShareProfitActivity extends BaseActivity<ActivityShareProfitBinding> {

    /**
     * Tab labels. Their order gives each fragment's index, 0 and 1.
     */
    private String[] titles = {"已结算", "未结算"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private Calendar startDate, endDate;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setRightText("日期")
                .setOnRightTextClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        showChooseTimePopup();
                    }
                });
    }

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        startDate = (Calendar) getIntent().getSerializableExtra("startDateCalendar");
        endDate = (Calendar) getIntent().getSerializableExtra("endDateCalendar");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fallback runs from day 1 of the current month to now.
        if (startDate == null || endDate == null) {
            endDate = Calendar.getInstance();

            startDate = Calendar.getInstance();
            startDate.add(Calendar.MONTH, 0);
            startDate.set(Calendar.DAY_OF_MONTH, 1);
        }

        for (int i = 0; i < titles.length; i++) {
            // The index passed to each fragment is the position of its tab title.
            fragmentList.add(ShareProfitFragment.getInstance(
                    i,
                    TimeUtils.date2String(startDate.getTime(), "yyyy-MM-dd"),
                    TimeUtils.date2String(endDate.getTime(), "yyyy-MM-dd")
            ));
        }

        // The limit equals the tab count, so both fragments stay alive and can both receive
        // changeDate.
        viewBinding.vpTypePage.setOffscreenPageLimit(titles.length);
        viewBinding.vpTypePage.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewBinding.stlTypeTab.setViewPager(viewBinding.vpTypePage);
    }

    private void showChooseTimePopup() {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .asCustom(new ChooseTeamStatisticTimePopup(mContext, startDate, endDate, new ChooseTeamStatisticTimePopup.OnPopupActionListener() {
                    @Override
                    public void onSure(Calendar startCalendar, Calendar endCalendar) {
                        startDate = startCalendar;
                        endDate = endCalendar;

                        String startDateText = TimeUtils.date2String(startCalendar.getTime(), "yyyy-MM-dd");
                        String endDateText = TimeUtils.date2String(endCalendar.getTime(), "yyyy-MM-dd");
                        ((ShareProfitFragment) fragmentList.get(0)).changeDate(startDateText, endDateText);
                        ((ShareProfitFragment) fragmentList.get(1)).changeDate(startDateText, endDateText);
                    }

                    @Override
                    public void onTip(String message) {
                        showToast(message);
                    }
                })).show();
    }
}
