/*
 * Shows one reusable long toast at a time and cancels it three seconds after the latest call.
 * showToast posts its work to a main-looper handler, which reuses or creates the shared toast and
 * reschedules the cancelling runnable.
 */
package com.prisator.esign.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.prisator.esign.PrisatorEsignClient

object ToastUtils {
    var toast: Toast? = null
    private const val SHOW_INTERVAL = 3000
    var handler =
            Handler(Looper.getMainLooper())
    var runnable = Runnable {
        if (toast != null) {
            toast!!.cancel()
            toast = null
        }
    }

    @JvmStatic
    fun showToast(str: String?) {
        handler.post {
            //注意要在UI线程运行
            try {
                if (TextUtils.isEmpty(str)) return@post
                // Removing the pending cancel first gives each new message its own full three
                // seconds.
                handler.removeCallbacks(runnable)
                if (toast == null) {
                    // Built from PrisatorEsignClient.context, so callers pass no context of their
                    // own.
                    toast = Toast.makeText(PrisatorEsignClient.context, str, Toast.LENGTH_LONG)
                    toast?.setText(str)
                } else {
                    toast!!.setText(str)
                }
                toast?.show()
                //三秒后取消提示
                handler.postDelayed(runnable, SHOW_INTERVAL.toLong())
            } catch (e: java.lang.Exception) {
               log("toast 打印异常")
            }
        }
    }
}
