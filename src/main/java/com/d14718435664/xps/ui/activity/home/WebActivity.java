/*
 * Hosts one web page in an AgentWeb view that fills llWebRoot. The page address comes from the
 * "url" extra, each title the page reports replaces the title bar text, and the web view is
 * destroyed with the screen.
 */
package com.d14718435664.xps.ui.activity.home;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.belratro.common.base.BaseActivity;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * A web page: loads the "url" extra; the title bar shows the page's title.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    protected AgentWeb mAgentWeb;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The builder chain has to reach createAgentWeb, ready and get before the web view exists.
        // Failed main-frame loads show agentweb_error_page, and links that open other apps ask the
        // user first.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.llWebRoot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Runs for every title the page reports, so navigating inside the page
                        // renames the screen.
                        titleBar.setTitleMainText(title);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();
        mAgentWeb.getWebCreator().getWebView().loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The web view and its page end with the screen.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
