/*
 * Global, mutable screen metrics plus a pixel-to-dip converter.
 */
package com.prisator.scan.utils

import android.content.Context

/**
 * Screen metrics, filled by ScannerConfig.init.
 */
object DisplayUtil {
    var density = 0f
    var densityDPI = 0
    var screenWidthPx = 0
    var screenHeightPx = 0
    var screenWidthDip = 0
    var screenHeightDip = 0

    fun px2dip(context: Context, pxValue: Int): Int {
        // Reads density from the context rather than the stored field, and rounds half up: 46 px
        // at density 1.5 gives 30.67 + 0.5, which truncates to 31.
        return (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
