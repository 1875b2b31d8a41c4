/*
 * Loads a bridge script from assets into a WebView and prepares JSON text for embedding inside a
 * quoted JavaScript call. The script is read once, with whole-line double-slash comments dropped
 * and lines joined without separators, then cached in jsContent for later loads. formatJson works
 * on its own, normalising a JSON string and escaping backslashes, quotes and some percent
 * sequences.
 */
package com.prisator.esign.utils

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

object BridgeUtils {
    /*
     * JS文件名
     */
    const val JS_BRIDGE_FILE_NAME = "jsbridge.js"

    /*
     * java调用js时使用，参数（data）是json格式的字符串
     */
    const val JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:prisator.receive('%s');"
    //替换内容部分
    private var jsContent: String? = null

    /*
     * webview加载本地js入口函数
     */
    fun webViewLoadLocalJs(view: WebView, path: String) {
        // The cache is checked once per process. After a non-empty read, later calls reuse
        // jsContent whatever path is passed. A failed read leaves it null, so the next call reads
        // again.
        if (TextUtils.isEmpty(jsContent)) {
            jsContent = assetFile2Str(view.context, path)
        }
        // Runs the script as a javascript: URL in the page that is currently loaded.
        view.loadUrl("javascript:$jsContent")
    }

    /*
     * 读取assets文件内容，跳过单行注释
     */
    private fun assetFile2Str(context: Context, path: String): String? {
        var input: InputStream? = null
        return try {
            input = context.assets.open(path)
            val bufferedReader = BufferedReader(InputStreamReader(input))
            val sb = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // Lines are appended without newlines, so only a line that is entirely a comment
                // is removed. For example, "  // note" is skipped, while "a(); // x" is kept
                // whole.
                if (line!!.matches(Regex("^\\s*\\/\\/.*"))) {
                    continue
                }
                sb.append(line)
            }
            bufferedReader.close()
            input.close()
            sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            if (null != input) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun formatJson(messageJson: String): String {
        var messageJson = messageJson
        log(messageJson)
        //json字符串 特殊字符处理
        // 第一层解析
        try {
            // Valid object text is re-serialised in org.json's own escaping. Invalid or non-object
            // input is only logged and passes through unchanged.
            messageJson = JSONObject(messageJson).toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A backslash not followed by u, t, r or n becomes three backslashes, and $2 puts back the
        // character after it. For example, a\/b becomes a\\\/b, which a JavaScript string literal
        // reads back as a\/b.
        messageJson = messageJson.replace("(\\\\)([^utrn])".toRegex(), "\\\\\\\\$1$2")
        // Escapes each double quote that has no backslash right before it, so it stays inside the
        // quoted call text.
        messageJson = messageJson.replace("(?<=[^\\\\])(\")".toRegex(), "\\\\\"")
        // Single quotes get the same treatment, since they would otherwise end a single-quoted
        // literal.
        messageJson = messageJson.replace("(?<=[^\\\\])(\')".toRegex(), "\\\\'")
        // %7B, %7D and %22 become %257B, %257D and %2522. This keeps them as literal text if the
        // string is percent-decoded later.
        messageJson = messageJson.replace("%7B".toRegex(), URLEncoder.encode("%7B"))
        messageJson = messageJson.replace("%7D".toRegex(), URLEncoder.encode("%7D"))
        messageJson = messageJson.replace("%22".toRegex(), URLEncoder.encode("%22"))
        return messageJson
    }
}
