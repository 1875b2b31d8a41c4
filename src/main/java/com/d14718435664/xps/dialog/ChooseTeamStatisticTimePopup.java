/*
 * Shows a centered popup for choosing a start date and an end date for team statistics. Tapping
 * either field opens its own year-month-day TimePickerPopup. The two Calendar fields are shared
 * state: they are seeded from the constructor, replaced whenever a picker is confirmed, and handed
 * to onSure. Each picker's range is bounded by the other date, so a start can never fall after an
 * end. While either date is unset, the sure button sends a message through onTip instead of
 * closing.
 */
package com.d14718435664.xps.dialog;

import android.content.Context;
import android.view.View;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.dialog.time.TimePickerListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Calendar;
import java.util.Date;

public class ChooseTeamStatisticTimePopup extends CenterPopupView implements View.OnClickListener {


    private RadiusTextView rtvStartTime;
    private RadiusTextView rtvEndTime;
    private OnPopupActionListener onPopupActionListener;
    /**
     * Null means not chosen yet: the matching field stays blank and the sure button refuses to
     * close.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    public ChooseTeamStatisticTimePopup(Context context, Calendar startCalendar, Calendar endCalendar, OnPopupActionListener onPopupActionListener) {
        super(context);
        this.onPopupActionListener = onPopupActionListener;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rtvStartTime = findViewById(R.id.rtvStartTime);
        rtvEndTime = findViewById(R.id.rtvEndTime);
        rtvStartTime.setOnClickListener(this);
        rtvEndTime.setOnClickListener(this);
        findViewById(R.id.rtvCancel).setOnClickListener(this);
        findViewById(R.id.rtvSure).setOnClickListener(this);
        // Prefills each field only when the caller supplied a date, using the same pattern as the
        // picker confirm handlers.
        if (startCalendar != null) {
            rtvStartTime.setText(TimeUtils.date2String(startCalendar.getTime(), "yyyy年MM月dd日"));
        }
        if (endCalendar != null) {
            rtvEndTime.setText(TimeUtils.date2String(endCalendar.getTime(), "yyyy年MM月dd日"));
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_team_statistic_time;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtvCancel:
                dismiss();
                break;
            case R.id.rtvEndTime:
                showChooseEndTime();
                break;
            case R.id.rtvStartTime:
                showChooseStartTime();
                break;
            case R.id.rtvSure:
                // These checks keep onSure from ever receiving null; after onTip the popup stays
                // open so the user can pick the missing date.
                if (startCalendar == null) {
                    onPopupActionListener.onTip("选择开始使时间");
                    return;
                }
                if (endCalendar == null) {
                    onPopupActionListener.onTip("选择结束时间");
                    return;
                }
                // The listener runs after dismissal and receives the Calendar objects held in the
                // fields at that moment.
                dismissWith(() -> {
                    onPopupActionListener.onSure(startCalendar, endCalendar);
                });

                break;
        }
    }

    private void showChooseStartTime() {
        TimePickerPopup timePickerPopup = new TimePickerPopup(getContext());
        // The start picker's lower bound is 2010-01-01. Its upper bound is today, or the chosen end
        // date so start cannot pass end.
        if (endCalendar == null) {
            // The picker opens on the chosen start, or on today if none is set yet; the same
            // default is used in the else branch.
            timePickerPopup.setDefaultDate(startCalendar == null ? Calendar.getInstance() : startCalendar);
            Calendar rangeStart = Calendar.getInstance();
            rangeStart.set(2010, Calendar.JANUARY, 1);
            timePickerPopup.setDateRange(rangeStart, Calendar.getInstance());
        } else {
            timePickerPopup.setDefaultDate(startCalendar == null ? Calendar.getInstance() : startCalendar);
            Calendar rangeStart = Calendar.getInstance();
            rangeStart.set(2010, Calendar.JANUARY, 1);
            timePickerPopup.setDateRange(rangeStart, endCalendar);
        }
        timePickerPopup.setItemsVisibleCount(9)
                .setMode(TimePickerPopup.Mode.YMD)
                .setItemTextSize(16)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // A new Calendar replaces the field instead of mutating the old one, so a
                        // Calendar the caller passed in is left unchanged.
                        Calendar dateTime = Calendar.getInstance();
                        dateTime.setTime(date);
                        startCalendar = dateTime;
                        rtvStartTime.setText(TimeUtils.date2String(date, "yyyy年MM月dd日"));
                        // If the new start lies after the stored end (for example, a start one day
                        // later than the end), the end is cleared and must be picked again.
                        if (endCalendar != null && endCalendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                            rtvEndTime.setText("");
                            endCalendar = null;
                        }
                    }
                });
        // The picker has no shadow, closes on back or an outside touch, and is destroyed on
        // dismiss, so each tap builds a fresh picker with the current bounds.
        new XPopup.Builder(getContext()).hasShadowBg(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(timePickerPopup).show();
    }

    private void showChooseEndTime() {
        TimePickerPopup timePickerPopup = new TimePickerPopup(getContext());
        // With no start chosen, the end picker accepts 1970-01-01 through today. Otherwise its
        // lower bound is the chosen start, so the end cannot precede the start.
        if (startCalendar == null) {
            timePickerPopup.setDefaultDate(endCalendar == null ? Calendar.getInstance() : endCalendar);
            Calendar rangeStart = Calendar.getInstance();
            rangeStart.set(1970, Calendar.JANUARY, 1);
            timePickerPopup.setDateRange(rangeStart, Calendar.getInstance());
        } else {
            timePickerPopup.setDefaultDate(endCalendar == null ? Calendar.getInstance() : endCalendar);
            timePickerPopup.setDateRange(startCalendar, Calendar.getInstance());
        }
        timePickerPopup.setItemsVisibleCount(9)
                .setMode(TimePickerPopup.Mode.YMD)
                .setItemTextSize(16)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Unlike the start handler, nothing else is reset here, because this
                        // picker's range already keeps the end at or after the start.
                        Calendar dateTime = Calendar.getInstance();
                        dateTime.setTime(date);
                        endCalendar = dateTime;
                        rtvEndTime.setText(TimeUtils.date2String(date, "yyyy年MM月dd日"));
                    }
                });
        new XPopup.Builder(getContext()).hasShadowBg(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(timePickerPopup).show();
    }

    public interface OnPopupActionListener {
        void onSure(Calendar startTime, Calendar endTime);

        void onTip(String msg);
    }


}
