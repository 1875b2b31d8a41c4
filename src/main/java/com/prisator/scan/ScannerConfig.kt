/*
 * Keeps the application context and, on init, copies the display's density, DPI and pixel size
 * into DisplayUtil, plus the width and height converted to dip through DisplayUtil.px2dip.
 */
package com.prisator.scan

import android.content.Context
import com.prisator.scan.utils.DisplayUtil

object ScannerConfig {

    private lateinit var mContext: Context

    /**
     * Must run before context is read, since reading the lateinit field before this throws.
     */
    fun init(context: Context) {
        mContext = context.applicationContext
        initDisplayMetrics()
    }

    private fun initDisplayMetrics() {
        val dm = mContext.resources.displayMetrics
        DisplayUtil.density = dm.density
        DisplayUtil.densityDPI = dm.densityDpi
        DisplayUtil.screenWidthPx = dm.widthPixels
        DisplayUtil.screenHeightPx = dm.heightPixels
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(mContext.applicationContext, dm.widthPixels)
        DisplayUtil.screenHeightDip = DisplayUtil.px2dip(mContext.applicationContext, dm.heightPixels)
    }

    val context: Context
        get() {
            return mContext
        }

}
