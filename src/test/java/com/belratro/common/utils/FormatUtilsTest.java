package com.belratro.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilsTest {

    @Test
    public void aDayKeepsItsHourField() {
        assertEquals("01:05", FormatUtils.formatTimeSpan(65));
        assertEquals("01:02:05", FormatUtils.formatTimeSpan(3725));
        // One day and five minutes, not one hour and five minutes.
        assertEquals("1:00:05:00", FormatUtils.formatTimeSpan(24 * 3600 + 300));
    }
}
