/*
 * Posts a JSON body with the app id, package name and SDK version to the auth endpoint and reports
 * the outcome through OnAuthListener. onSuccess receives the raw JSON string, and onError receives
 * a message and a code. Successful raw responses are kept in a process-wide map keyed by app id,
 * so later calls for the same id answer from memory without a request.
 */
package com.prisator.esign.auth

import android.text.TextUtils
import com.prisator.esign.PrisatorEsignClient
import com.prisator.esign.auth.net.Config
import com.prisator.esign.auth.net.HttpClient
import com.prisator.esign.auth.net.bean.AuthInfoResult
import com.prisator.esign.auth.net.bean.ResultCode
import com.prisator.esign.auth.net.error.ExceptionHandle
import com.prisator.esign.common.ErrorCode
import com.prisator.esign.utils.GsonUtil
import com.prisator.esign.utils.log
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject

object AuthHelper {

    // Successful auth responses cached per app id
    var authCache: MutableMap<String, String> = LinkedHashMap()

    /**
     * Fetches the auth info for the app id, returning the cached response when one exists.
     */
    fun getAuthInfo(appid: String?, onAuthListener: OnAuthListener?) {
        // A null or empty app id is rejected before the cache or the network is touched.
        if (TextUtils.isEmpty(appid)) {
            onAuthListener?.onError("传入的appId为空", ErrorCode.DATA_CHECK_ERR)
            return
        }
        // An empty cached string counts as a miss, and a hit answers synchronously on the caller's
        // thread.
        if (!TextUtils.isEmpty(authCache[appid])) {
            log("已存在授权数据，直接返回 ${authCache[appid]}")
            onAuthListener?.onSuccess(authCache[appid]!!)
            return
        }
        log("开始请求授权信息")


        val requestParams = JSONObject()
        // A failed put is only printed, and the request is still sent with whatever fields were
        // added.
        try {
            requestParams.put("app_id", appid)
            requestParams.put("app_package_name", PrisatorEsignClient.context?.packageName)
            // This is a literal, separate from PrisatorEsignClient.sdkVersion.
            requestParams.put("sdk_version", "1.0.4")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        HttpClient.requestRouter(Config.APP_AUTH_INFO_URL, requestParams.toString())
            .subscribe(Consumer { responseBody ->
                val respStr = responseBody?.string()
                val infoResult = GsonUtil.from(respStr, AuthInfoResult::class.java)
                // Failure codes are prefixed with "7004_": ret_code "1001" becomes "7004_1001",
                // and an unparsable body gives "7004_null" with a null message.
                if (infoResult != null && ResultCode.CODE_SUCCESS == infoResult.ret_code) {
                    if (TextUtils.isEmpty(infoResult.redirect_url)) {
                        onAuthListener?.onError("url返回为空", ErrorCode.BACK_DATA_ERR_URL_ERR)
                        return@Consumer
                    }
                    // Only responses that have a success code and a non-empty redirect_url are
                    // cached, so failures are retried on the next call.
                    authCache[appid!!] = respStr!!
                    onAuthListener?.onSuccess(respStr)
                    log("请求成功-->  $respStr")
                } else {
                    onAuthListener?.onError(
                        infoResult?.ret_msg, "7004_" + infoResult?.ret_code
                    )
                }
            }, Consumer { throwable ->
                val error = ExceptionHandle.handleException(throwable)
                // Transport and stream errors are turned by ExceptionHandle into a message and
                // code pair.
                onAuthListener?.onError(error.errorMsg, error.errorCode)
            })

    }


    interface OnAuthListener {
        fun onSuccess(response: String)
        fun onError(msg: String?, code: String?)
    }

}
