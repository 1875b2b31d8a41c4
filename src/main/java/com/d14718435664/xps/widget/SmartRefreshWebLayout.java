/*
 * Gives AgentWeb a WebView wrapped in a SmartRefreshLayout. getLayout returns the outer layout to
 * attach, getWebView returns the view to load pages into, and a pull-down reloads the current
 * page.
 */
package com.d14718435664.xps.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The web page inside a pull-to-refresh layout: pulling down reloads the page.
 */
public class SmartRefreshWebLayout implements IWebLayout<WebView, SmartRefreshLayout> {

    private final SmartRefreshLayout refreshLayout;
    private final WebView webView;

    public SmartRefreshWebLayout(Context context) {
        refreshLayout = new SmartRefreshLayout(context);
        // Only pull-down is used, because load-more has no meaning for a single page.
        refreshLayout.setEnableLoadMore(false);
        webView = new WebView(context);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(layout -> {
            webView.reload();
            // Ends the refresh animation right away instead of waiting for the reload to complete.
            layout.finishRefresh();
        });
    }

    @Override
    public SmartRefreshLayout getLayout() {
        return refreshLayout;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
