/*
 * Pins the double-click window using the shadow clock.
 */
package com.belratro.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickUtilsTest {

    @Test
    public void secondClickWithinASecondIsDouble() {
        assertFalse(NoDoubleClickUtils.isDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        assertTrue(NoDoubleClickUtils.isDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // This call is 1000 ms after the first, so the window is measured from the last accepted
        // click, and the rejected call at 999 ms did not restart it.
        assertFalse(NoDoubleClickUtils.isDoubleClick());
    }
}
