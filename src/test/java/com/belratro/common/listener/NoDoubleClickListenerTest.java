/*
 * Checks that the listener passes on a first click, drops one at the same clock time, and accepts
 * one a second later.
 */
package com.belratro.common.listener;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickListenerTest {
    private int clicks;

    @Test
    public void ignoresQuickSecondClick() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clicks++;
            }
        });
        button.performClick();
        button.performClick();
        assertEquals(1, clicks);
        // The shadow clock does not move between the first two clicks; advancing it one second
        // takes the third click out of the double-click window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        button.performClick();
        assertEquals(2, clicks);
    }
}
