// Stand-in for AgentWeb (com.just.agentweb, not served): puts a WebView (or the given web layout) into the given
// parent, with a thin progress line on top and the given error page over it when the main page fails to load.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int errorLayout;
        private int reloadViewId = -1;
        private IWebLayout<?, ?> webLayout;
        private WebChromeClient chromeClient;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** reloadViewId -1: a tap anywhere on the error page reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutId, int reloadViewId) {
            this.errorLayout = layoutId;
            this.reloadViewId = reloadViewId;
            return this;
        }

        /** The strict check concerns JavaScript interfaces before Android 4.2; nothing to check on later versions. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        /** Links to other apps are always asked about (the only way the app uses). */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = webLayout != null ? webLayout.getWebView() : new WebView(activity);
            View content = webLayout != null ? webLayout.getLayout() : webView;
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(content, new FrameLayout.LayoutParams(-1, -1));

            View errorView = null;
            if (errorLayout != 0) {
                View page = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                page.setVisibility(View.GONE);
                View reload = reloadViewId == -1 ? page : page.findViewById(reloadViewId);
                reload.setOnClickListener(v -> {
                    page.setVisibility(View.GONE);
                    webView.reload();
                });
                frame.addView(page, new FrameLayout.LayoutParams(-1, -1));
                errorView = page;
            }
            ProgressBar progress = null;
            if (indicator) {
                progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                progress.setMax(100);
                progress.setVisibility(View.GONE);
                frame.addView(progress, new FrameLayout.LayoutParams(-1, (int) (2 * activity.getResources().getDisplayMetrics().density)));
            }

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new DefaultWebClient(activity, interceptUnknownUrl, errorView));
            webView.setWebChromeClient(new ChromeClient(chromeClient, progress));
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(new AgentWeb(new WebCreator(webView)));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This does nothing in this stub, because createAgentWeb has already built the WebView,
         * set it up and put it on screen. In AgentWeb, ready() is where the settings and clients
         * are applied.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    /** Moves the progress line, then passes progress and title on to the app's client, if it gave one. */
    private static class ChromeClient extends WebChromeClient {
        /**
         * Only progress and title reach the app's client here. Other callbacks, such as the file
         * chooser and JavaScript dialogs, get WebChromeClient's defaults, unlike AgentWeb, which
         * passes them on to the client it was given.
         */
        private final WebChromeClient app;
        private final ProgressBar progress;

        ChromeClient(WebChromeClient app, ProgressBar progress) {
            this.app = app;
            this.progress = progress;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progress != null) {
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
            if (app != null) {
                app.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (app != null) {
                app.onReceivedTitle(view, title);
            }
        }
    }
}
