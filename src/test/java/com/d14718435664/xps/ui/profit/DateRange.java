package com.d14718435664.xps.ui.profit;

import android.app.Activity;
import android.view.View;

import com.d14718435664.xps.R;
import com.d14718435664.xps.ui.Screens;

import java.util.Calendar;

/** Test support: chooses a range as the user does: 日期 in the title bar, the start date on the wheels, today as the end, 确定. */
final class DateRange {

    private DateRange() {
    }

    static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    static void chooseFrom(Activity activity, Calendar start) {
        View root = activity.getWindow().getDecorView();
        Screens.withText(activity, "日期").performClick();
        root.findViewById(R.id.rtvStartTime).performClick();
        Screens.turn(root.findViewById(R.id.npYear), start.get(Calendar.YEAR));
        Screens.turn(root.findViewById(R.id.npMonth), start.get(Calendar.MONTH) + 1);
        Screens.turn(root.findViewById(R.id.npDay), start.get(Calendar.DAY_OF_MONTH));
        root.findViewById(R.id.tvTimeConfirm).performClick();
        root.findViewById(R.id.rtvSure).performClick();
    }
}
