// Stand-in for AgentWeb's IWebLayout: a layout of the app's own that holds the WebView AgentWeb uses.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    /** The view put into AgentWeb's parent. */
    V getLayout();

    /** The WebView inside it. */
    T getWebView();
}
