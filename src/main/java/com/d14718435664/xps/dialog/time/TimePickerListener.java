package com.d14718435664.xps.dialog.time;

import android.view.View;

import java.util.Date;

/**
 * Callbacks of TimePickerPopup: every change of a wheel, and the confirm button.
 */
public interface TimePickerListener {

    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
