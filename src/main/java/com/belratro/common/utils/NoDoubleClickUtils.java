package com.belratro.common.utils;

import android.os.SystemClock;

/**
 * One guard for the whole app: a click less than a second after the last accepted one is a
 * double click, and the caller ignores it.
 */
public class NoDoubleClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        // A time before the last click means the clock was reset (as between Robolectric tests,
        // while this static value stays): that is not a double click.
        if (elapsed >= 0 && elapsed < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
