/*
 * Opens a full-screen WebView on the "url" extra and uses the "title" extra as the screen title.
 * JavaScript is on and a BridgeInterface is registered as prisatorNative. After every page load
 * the local bridge script is injected again, because a newly loaded page does not keep script from
 * the previous one. newInstance builds the intent with both extras.
 */
package com.prisator.esign.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.prisator.esign.utils.BridgeUtils
import com.prisator.esign.webview.jsbridge.BridgeInterface

/**
 * Shows the vendor's H5 page. The page talks to BridgeInterface through window.prisator, which
 * assets/jsbridge.js defines once the page has loaded.
 */
class ESignWebviewActivity : FragmentActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        webView = WebView(this)
        setContentView(webView)
        // JavaScript must be on, both for the injected bridge script and for the page's calls into
        // prisatorNative.
        webView.settings.javaScriptEnabled = true
        // jsbridge.js calls this object by the same name.
        webView.addJavascriptInterface(BridgeInterface(this, webView), JS_INTERFACE_NAME)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                BridgeUtils.webViewLoadLocalJs(view, BridgeUtils.JS_BRIDGE_FILE_NAME)
            }
        }
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val JS_INTERFACE_NAME = "prisatorNative"
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        /**
         * Either extra may be null; onCreate turns a null url into an empty string before loading.
         */
        @JvmStatic
        fun newInstance(context: Context?, url: String?, title: String?): Intent {
            return Intent(context, ESignWebviewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
        }
    }
}
