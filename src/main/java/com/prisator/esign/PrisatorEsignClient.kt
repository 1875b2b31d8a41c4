/*
 * Starts an e-sign flow: a fluent builder collects a context, app id, debug flag and listener, and
 * the private client built from it fetches auth info through AuthHelper and opens
 * ESignWebviewActivity on the returned redirect_url. The context, debug flag and SDK version live
 * in the companion object and are shared process-wide. with() sets that context first, and the
 * constructor then replaces it with the application context. The app id is written to shared
 * preferences at construction and read back by appId(). Every failure reaches the listener's
 * onLoadError.
 */
package com.prisator.esign

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.prisator.esign.auth.AuthHelper
import com.prisator.esign.auth.net.bean.AuthInfoResult
import com.prisator.esign.common.ErrorCode
import com.prisator.esign.inter.EsignListener
import com.prisator.esign.utils.RxjavaExceptionHandle
import com.prisator.esign.utils.SpUtils
import com.prisator.esign.webview.ESignWebviewActivity

class PrisatorEsignClient private constructor(build: Build) {
    private var esignListener: EsignListener? = null

    init {
        // Replaces the raw context stored by with() with the application context, so later static
        // reads such as appId() and AuthHelper's package name use it.
        context = build.context
        debug = build.debug
        // start() reads the app id back from preferences, not from the builder, so it depends on
        // this write happening before it.
        context?.let { SpUtils.setPrefString(it, SpUtils.KEY_APP_ID, build.appId) }
        esignListener = build.esignListener

        RxjavaExceptionHandle.exceptionTracker()
    }

    fun start() {
        // This is the companion context, which the constructor has just set from the builder.
        if (context == null) {
            esignListener?.onLoadError(ErrorCode.DATA_CHECK_ERR, "context不能为空")
            return
        }
        // The callback can run synchronously when AuthHelper already holds a cached response for
        // this app id.
        AuthHelper.getAuthInfo(appId()!!, object : AuthHelper.OnAuthListener {
            override fun onSuccess(response: String) {
                var authInfoResult: AuthInfoResult? = null
                try {
                    // A parse failure is swallowed and leaves the result null, which is then
                    // reported as a data error.
                    authInfoResult = Gson().fromJson(response, AuthInfoResult::class.java)
                } catch (e: Exception) {
                }
                if (authInfoResult == null) {
                    onLoadError(ErrorCode.SERVER_ERROR_DATA, "数据解析异常")
                } else {
                    if (TextUtils.isEmpty(authInfoResult.redirect_url)) {
                        onLoadError(ErrorCode.SERVER_ERROR_DATA, "返回参数缺少加载地址")
                        return
                    }
                    val intent = ESignWebviewActivity.newInstance(
                        context,
                        authInfoResult.redirect_url,
                        ""
                    )
                    // The context is the application context rather than an Activity, so starting
                    // an activity from it needs FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(intent)
                }
            }

            override fun onError(msg: String?, code: String?) {
                onLoadError(code, msg)
            }
        })
    }

    /**
     * A null code or message reaches the listener as an empty string.
     */
    private fun onLoadError(error_code: String?, error_msg: String?) {
        esignListener?.onLoadError(error_code.orEmpty(), error_msg.orEmpty())
    }

    class Build(con: Context?) {
        internal val context: Context?
        var debug = false
        internal var appId: String? = null
        internal var esignListener: EsignListener? = null
        fun appId(appId: String?): Build {
            this.appId = appId
            return this
        }

        fun debug(debug: Boolean): Build {
            this.debug = debug
            return this
        }

        fun listener(listener: EsignListener): Build {
            esignListener = listener
            return this
        }

        /**
         * Only start() calls this, so each Build.start() constructs a fresh client and rewrites
         * the shared companion state.
         */
        private fun build(): PrisatorEsignClient {
            return PrisatorEsignClient(this)
        }

        fun start() {
            build().start()
        }

        init {
            context = con?.applicationContext
        }
    }

    companion object {
        var debug = false
        var context: Context? = null
        @JvmField
        var sdkVersion = "1.0.4"

        @JvmStatic
        fun with(con: Context?): Build {
            context = con
            return Build(con)
        }

        /**
         * Falls back to an empty string when no app id has been stored.
         */
        fun appId(): String? {
            return SpUtils.getPrefString(context, SpUtils.KEY_APP_ID, "")
        }
    }
}
