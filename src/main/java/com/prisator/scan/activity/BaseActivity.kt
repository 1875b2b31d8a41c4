/*
 * Base for activities that drop the window title and, through ImmersionBar, show a transparent
 * status bar with dark font; subclasses supply the title bar, title and right-side colors.
 */
package com.prisator.scan.activity

import android.os.Bundle
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.prisator.scan.R

abstract class BaseActivity : FragmentActivity() {


    abstract fun setTitlebarBackground(backgroundColor: Int)

    abstract override fun setTitleColor(titleColor: Int)

    abstract fun setRightColor(rightColor: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to come before setContentView, so subclasses call super.onCreate first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        ImmersionBar.with(this).run {
            statusBarDarkFont(true, 0.2f)
            statusBarColor(R.color.transparent)
            init()
        }
    }

    open fun onClickLeft() {
        onBackPressed()
    }

}
