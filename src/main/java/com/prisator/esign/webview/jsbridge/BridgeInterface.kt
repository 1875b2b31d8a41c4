/*
 * Exposes a JavaScript bridge for a WebView: the page calls send() with a method name, a JSON
 * message and a callback id, and send() hands the request to a location, QR scan, permission or
 * auth handler. Each handler answers asynchronously through callbackSucc or callbackError, and
 * both of those end in callbackToJsbridge. That method escapes the JSON reply and runs it in the
 * WebView as a URL on the main thread, so the page can match the reply to its request by
 * callbackId. Every reply carries ret_code and ret_msg, plus fields specific to the handler.
 */
package com.prisator.esign.webview.jsbridge

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.prisator.esign.PrisatorEsignClient
import com.prisator.esign.R
import com.prisator.esign.auth.AuthHelper
import com.prisator.esign.common.ErrorCode
import com.prisator.esign.location.LocationHelper
import com.prisator.esign.location.LocationListener
import com.prisator.esign.utils.BridgeUtils
import com.prisator.esign.utils.PermissionUtil
import com.prisator.esign.utils.log
import com.prisator.scan.listener.OnError
import com.prisator.scan.listener.OnSuccess
import com.prisator.scan.view.ScanManager
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class BridgeInterface {
    /**
     * Receives every reply, which is loaded as a URL on the main thread.
     */
    var webView: WebView
    /**
     * Activity used for permission requests, location, scanning and resource colors.
     */
    var context: FragmentActivity


    constructor(context: FragmentActivity, webView: WebView) {
        this.webView = webView
        this.context = context
    }


    /**
     * The WebView calls this on a background thread, not the main thread. The method names are
     * distinct, so at most one branch runs, and an unknown method name gets no reply at all.
     */
    @JavascriptInterface
    fun send(method: String, msg: String, callbackId: String) {
        if (CommondType.METHOD_LOCATION == method) {
            getLocation(context, callbackId)
        }
        if (CommondType.METHOD_SCAN == method) {
            scanQRCode(msg, callbackId)
        }
        if (CommondType.METHOD_PERMISSION == method) {
            permission(msg, callbackId)
        }
        if (CommondType.METHOD_AUTH == method) {
            getAuthInfo(msg, callbackId)
        }

    }

    private fun getLocation(context: FragmentActivity, callbackId: String) {
        LocationHelper.with(context)
            .listener(object : LocationListener {
                override fun onSucc(latitude: Double, longitude: Double) {
                    // The success reply adds longitude and latitude alongside ret_code and
                    // ret_msg. A JSONException is only printed, and the object built so far is
                    // still sent.
                    var obj = JSONObject()
                    try {
                        obj.put("ret_code", ErrorCode.SUCC)
                        obj.put("longitude", longitude)
                        obj.put("latitude", latitude)
                        obj.put("ret_msg", "定位成功")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    callbackSucc(callbackId, obj.toString())

                }

                override fun onError(errorCode: String, errorMsg: String) {
                    callbackError(callbackId, errorCode, errorMsg)
                }

            }
            )
            .startLocation()
    }

    fun permission(msg: String, callbackId: String) {
        // optString gives an empty type when "type" is absent, which the router then rejects.
        val permissionType = JSONObject(msg).optString("type")

        val permission = PermissionRouter.getPermissionId(permissionType)
        // Example: type "record" maps to RECORD_AUDIO, while any other type maps to "" and is
        // answered with PERMISSION_UN_REGISTER.
        if (TextUtils.isEmpty(permission)) {
            callbackError(callbackId, ErrorCode.PERMISSION_UN_REGISTER, "暂不支持该权限")
        } else {
            // Moves to the main thread before creating RxPermissions, because send() runs off it.
            Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    RxPermissions(context).request(permission)
                }
                .subscribe { granted ->
                    if (!granted) {
                        callbackError(callbackId, "3001", "未获取到权限")
                        // On denial the error reply is sent first, and then
                        // PermissionUtil.showAudioNoti is called.
                        PermissionUtil.showAudioNoti(context)
                    } else {
                        var obj = JSONObject()
                        obj.put("ret_code", ErrorCode.SUCC)
                        obj.put("ret_msg", "成功")
                        callbackSucc(callbackId, obj.toString())

                    }
                }
        }

    }


    private fun scanQRCode(msg: String, callbackId: String) {
        // Uses the same move to the main thread. The filter sends the error reply for a denied
        // request and then drops it, so startScan runs only once the camera is granted. Any stream
        // error replies with ERROR_UNKNOWN.
        Observable.just(0)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                //权限请求成功就开始扫码
                //If the request permission passes, start scan
                RxPermissions(context).request(Manifest.permission.CAMERA)
            }
            .filter {
                if (!it) {
                    callbackError(callbackId, ErrorCode.SCAN_NO_PERMISSION, "权限拒绝")
                    PermissionUtil.showCamera(context)
                }
                return@filter it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ startScan(callbackId) }, {
                callbackError(callbackId, ErrorCode.ERROR_UNKNOWN, "扫码失败")
            })

    }


    fun getAuthInfo(msg: String, callbackId: String) {
        // Requires PrisatorEsignClient.appId() to be set, because a null value trips !! and throws
        // before any reply. The auth result string is passed to the page unchanged.
        AuthHelper.getAuthInfo(PrisatorEsignClient.appId()!!, object : AuthHelper.OnAuthListener {
            override fun onSuccess(result: String) {
                callbackSucc(callbackId, result)
            }

            override fun onError(msg: String?, code: String?) {
                // A null code falls back to ERROR_UNKNOWN.
                callbackError(callbackId, code ?: ErrorCode.ERROR_UNKNOWN, msg)
            }
        })
    }

    /**
     * Sets the scanner's tip text and colors from app resources, then starts scanning. A
     * successful scan puts the scanned text under "result".
     */
    fun startScan(callbackId: String) {
        ScanManager.with(this.context)
            .setScannerTipString("请扫描二维码")
            .setScanColor(ContextCompat.getColor(this.context, R.color.scannerview_laser))
            .setScannerTipColor(ContextCompat.getColor(this.context, R.color.tv_whtie))
            .setInnerCornerColor(ContextCompat.getColor(this.context, R.color.scannerview_laser))

            .setTitleBackgroundColor(ContextCompat.getColor(this.context, R.color.tv_whtie))
            .setTitleColor(ContextCompat.getColor(this.context, R.color.tv_black))

            .setOnSuccess(object : OnSuccess {
                override fun onSuccess(code: String?, result: String?) {

                    var obj = JSONObject()
                    try {
                        obj.put("ret_code", ErrorCode.SUCC)
                        obj.put("ret_msg", "成功")
                        obj.put("result", result)
                        // Calls callbackToJsbridge directly, which has the same effect as
                        // callbackSucc.
                        callbackToJsbridge(callbackId, obj.toString())

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            })
            .setOnError(object : OnError {
                override fun onError(code: String, errMsg: String) {
                    callbackError(callbackId, code, errMsg)
                }

            })
            .startScan()


    }


    private fun callbackError(callbackId: String, code: String, msg: String?) {
        var code = code
        var msg = msg
        val obj = JSONObject()
        try {
            // Any error message containing this substring, from any handler, is rewritten to
            // ErrorCode.SCAN_CANCLE with a fixed message, so every cancellation reaches the page
            // with one code.
            if (msg != null && msg.contains("取消")) {
                //统一 取消扫描的错误返回码
                code = ErrorCode.SCAN_CANCLE
                msg = "扫码取消"
            }

            obj.put("ret_code", code)
            obj.put("ret_msg", msg)

            callbackToJsbridge(callbackId, obj.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun callbackSucc(callbackId: String, data: String) {
        callbackToJsbridge(callbackId, data)

    }


    private fun callbackToJsbridge(callbackId: String, data: String) {
        // An empty callbackId means the page expects no reply, so the result is only logged and
        // then dropped.
        if (TextUtils.isEmpty(callbackId)) {
            log("不需要回调给js--->" + " callbackId 为空 ")
            return
        }

        // Posted to the main looper because WebView methods must be called on the UI thread, while
        // callers may be on bridge or listener threads.
        Handler(Looper.getMainLooper()).post {

            val feedback = JSONObject()
            try {
                feedback.put("callbackId", callbackId)
                // data passes through BridgeUtils.formatJson before it is nested under "data" next
                // to callbackId.
                feedback.put("data", BridgeUtils.formatJson(data))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The escaped feedback fills the BridgeUtils.JS_HANDLE_MESSAGE_FROM_JAVA template via
            // String.format, and loadUrl then runs the result.
            var url = String.format(BridgeUtils.JS_HANDLE_MESSAGE_FROM_JAVA, toJsStringContent(feedback.toString()))

            log("回调给js--->" + url);
            if (webView != null) {
                webView.loadUrl(url)
            }

        }

    }

    private fun toJsStringContent(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in " _-.,:{}[]") {
                sb.append(c)
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", c.code))
            }
        }
        return sb.toString()
    }


}
