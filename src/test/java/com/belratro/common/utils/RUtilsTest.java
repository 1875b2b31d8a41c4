package com.belratro.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The layout name BaseActivity and BaseFragment derive from a binding class name. */
public class RUtilsTest {

    @Test
    public void layoutNameFromBindingName() {
        assertEquals("activity_about_app", RUtils.camelToUnderline("ActivityAboutApp"));
        assertEquals("fragment_rank_trade", RUtils.camelToUnderline("FragmentRankTrade"));
        assertEquals("activity_qr_code_scan", RUtils.camelToUnderline("ActivityQrCodeScan"));
    }
}
