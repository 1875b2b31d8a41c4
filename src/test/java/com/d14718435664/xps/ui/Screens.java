package com.d14718435664.xps.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.d14718435664.xps.ui.home.ShownViews;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test support for the team, ranking and equipment screens: what a user sees and taps. */
public final class Screens {

    private Screens() {
    }

    /** The texts shown under view, after a frame is drawn. */
    public static List<String> texts(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ShownViews.texts(view);
    }

    /** The shown view with exactly this text (the top-most popup's first), e.g. a popup's button. */
    public static View withText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> text.equals(((TextView) v).getText().toString()) && found.add(v));
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        return found.get(found.size() - 1);
    }

    /** Turns a picker's wheel to value as a user's scroll does (the picker keeps it in its range and reports it). */
    public static void turn(NumberPicker picker, int value) {
        try {
            Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(picker, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private interface Match {
        boolean test(View v);
    }

    private static void collect(View view, Match match) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            match.test(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match);
            }
        }
    }
}
