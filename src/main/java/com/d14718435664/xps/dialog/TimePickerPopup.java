package com.d14718435664.xps.dialog;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.d14718435664.xps.R;
import com.d14718435664.xps.dialog.time.TimePickerListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Bottom popup with year, month and day wheels that stay inside the range of setDateRange. The
 * chosen date keeps the default date's time of day and is clamped to the range, so a date before
 * the range start (or after its end) can never be confirmed.
 */
public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        YMD
    }

    private Calendar defaultDate = Calendar.getInstance();
    private Calendar startDate = new GregorianCalendar(1970, Calendar.JANUARY, 1);
    private Calendar endDate = new GregorianCalendar(2099, Calendar.DECEMBER, 31, 23, 59, 59);
    private int itemTextSize = 15;
    private TimePickerListener timePickerListener;
    private NumberPicker npYear, npMonth, npDay;

    public TimePickerPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_time_picker;
    }

    /**
     * Android's NumberPicker always shows three rows, so the count is not applied.
     */
    public TimePickerPopup setItemsVisibleCount(int itemsVisibleCount) {
        return this;
    }

    /**
     * Only year-month-day exists.
     */
    public TimePickerPopup setMode(Mode mode) {
        return this;
    }

    /**
     * In sp; applied on Android 10 and later, where NumberPicker can change its text size.
     */
    public TimePickerPopup setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        defaultDate = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        startDate = (Calendar) start.clone();
        endDate = (Calendar) end.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        npYear = findViewById(R.id.npYear);
        npMonth = findViewById(R.id.npMonth);
        npDay = findViewById(R.id.npDay);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, itemTextSize, getResources().getDisplayMetrics());
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            limitMonthAndDay();
            if (timePickerListener != null) {
                timePickerListener.onTimeChanged(getSelectedDate());
            }
        };
        for (NumberPicker picker : new NumberPicker[]{npYear, npMonth, npDay}) {
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextSize(textPx);
            }
            picker.setOnValueChangedListener(onChange);
        }
        Calendar date = clamp(defaultDate);
        npYear.setMinValue(startDate.get(Calendar.YEAR));
        npYear.setMaxValue(endDate.get(Calendar.YEAR));
        npYear.setValue(date.get(Calendar.YEAR));
        limitMonthAndDay();
        npMonth.setValue(date.get(Calendar.MONTH) + 1);
        limitMonthAndDay();
        npDay.setValue(date.get(Calendar.DAY_OF_MONTH));
        for (NumberPicker picker : new NumberPicker[]{npYear, npMonth, npDay}) {
            picker.setWrapSelectorWheel(false);
        }
        findViewById(R.id.tvTimeCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvTimeConfirm).setOnClickListener(v -> {
            Date selected = getSelectedDate();
            dismissWith(() -> {
                if (timePickerListener != null) {
                    timePickerListener.onTimeConfirm(selected, v);
                }
            });
        });
    }

    /**
     * Months of the range's first and last year, and days of its first and last month, stop at
     * the range; other months run 1-12 and other days to the month's length.
     */
    private void limitMonthAndDay() {
        int year = npYear.getValue();
        boolean firstYear = year == startDate.get(Calendar.YEAR);
        boolean lastYear = year == endDate.get(Calendar.YEAR);
        npMonth.setMinValue(firstYear ? startDate.get(Calendar.MONTH) + 1 : 1);
        npMonth.setMaxValue(lastYear ? endDate.get(Calendar.MONTH) + 1 : 12);
        int month = npMonth.getValue();
        boolean firstMonth = firstYear && month == startDate.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == endDate.get(Calendar.MONTH) + 1;
        npDay.setMinValue(firstMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1);
        npDay.setMaxValue(lastMonth ? endDate.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getSelectedDate() {
        Calendar date = (Calendar) defaultDate.clone();
        date.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue());
        return clamp(date).getTime();
    }

    private Calendar clamp(Calendar date) {
        if (date.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (date.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return (Calendar) date.clone();
    }
}
