/*
 * Plain unit tests, with no Robolectric runner, for TimeFormat.parseUTCText and GlideUtil.getUrl.
 * tearDown clears the server URL property that getUrl uses, so it does not leak into later tests.
 */
package com.d14718435664.xps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

public class UtilsTest {

    @After
    public void tearDown() {
        System.clearProperty("xps.server.url");
    }

    @Test
    public void parseUTCTextReadsUtcWithAndWithoutMillis() {
        assertEquals(1796113800123L, TimeFormat.parseUTCText("2026-12-01T08:30:00.123Z").getTime());
        // The same instant without a fraction is exactly 123 ms earlier, so milliseconds are read,
        // not dropped.
        assertEquals(1796113800000L, TimeFormat.parseUTCText("2026-12-01T08:30:00Z").getTime());
    }

    @Test
    public void parseUTCTextGivesNullForBadText() {
        assertNull(TimeFormat.parseUTCText(null));
        assertNull(TimeFormat.parseUTCText(""));
        assertNull(TimeFormat.parseUTCText("2026-12-01"));
        // An out-of-range month and day give null rather than rolling over, so parsing is strict.
        assertNull(TimeFormat.parseUTCText("2026-13-45T08:30:00Z"));
    }

    @Test
    public void getUrlPrefixesServerPathsOnly() {
        System.setProperty("xps.server.url", "http://127.0.0.1:9000");
        assertEquals("http://127.0.0.1:9000/uploads/a.png", GlideUtil.getUrl("/uploads/a.png"));
        // A path with or without its leading slash gets exactly one slash after the prefix.
        assertEquals("http://127.0.0.1:9000/uploads/a.png", GlideUtil.getUrl("uploads/a.png"));
        // Absolute URLs pass through unchanged, and null gives an empty string.
        assertEquals("https://cdn.example/a.png", GlideUtil.getUrl("https://cdn.example/a.png"));
        assertEquals("", GlideUtil.getUrl(null));
    }
}
