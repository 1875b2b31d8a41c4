/*
 * Maps any throwable from a network request into a JLException that carries a user-facing Chinese
 * message and an ErrorCode string. An HTTP error keeps its status code in the message. Parse,
 * connect, TLS, timeout and unknown-host failures each get a fixed code. An existing JLException
 * passes through unchanged, and anything else becomes UNKNOWN.
 */
package com.prisator.esign.auth.net.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.prisator.esign.common.ErrorCode
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 访问异常处理
 */
object ExceptionHandle {

    private val UNAUTHORIZED = 401
    private val FORBIDDEN = 403
    private val NOT_FOUND = 404
    private val REQUEST_TIMEOUT = 408
    private val INTERNAL_SERVER_ERROR = 500
    private val BAD_GATEWAY = 502
    private val SERVICE_UNAVAILABLE = 503
    private val GATEWAY_TIMEOUT = 504


    /**
     * 统一处理网络请求异常
     */
    fun handleException(e: Throwable): JLException {

        // The stack trace is printed for every input before mapping, including JLExceptions that
        // pass through.
        e.printStackTrace()

        val ex: JLException
        if (e is HttpException) {
            val code = e.code()
            ex = JLException(
                    when (code) {
                        // Only 408 and 504 get the timeout text. For example, a 504 becomes the
                        // timeout text plus "504", and a 404 becomes the network-error text plus
                        // "404", both with HTTP_ERROR.
                        REQUEST_TIMEOUT, GATEWAY_TIMEOUT -> {
                            "网络超时" + code
                        }
                        else -> {
                            "网络错误" + code
                        }
                    }, ErrorCode.HTTP_ERROR)

        } else if (e is JsonParseException
                || e is JSONException
                || e is ParseException) {
            ex = JLException("数据解析失败", ErrorCode.PARSE_ERROR)
        } else if (e is ConnectException) {
            ex = JLException("连接失败", ErrorCode.NETWORD_ERROR)
        } else if (e is SSLHandshakeException) {
            ex = JLException("证书错误", ErrorCode.SSL_ERROR)
        } else if (e is ConnectTimeoutException) {
            ex = JLException("连接超时", ErrorCode.TIMEOUT_ERROR)
        } else if (e is SocketTimeoutException) {
            ex = JLException("连接超时", ErrorCode.TIMEOUT_ERROR)
        } else if (e is UnknownHostException) {
            // An unknown host is reported with TIMEOUT_ERROR, not NETWORD_ERROR.
            ex = JLException("网络错误", ErrorCode.TIMEOUT_ERROR)
        } else if (e is JLException) {
            // An already-mapped JLException is returned as is, so mapping it twice keeps its
            // original code and message.
            ex = e
        } else {
            ex = JLException("请求处理失败，请稍后重试", ErrorCode.UNKNOWN)
        }
        return ex
    }


}
