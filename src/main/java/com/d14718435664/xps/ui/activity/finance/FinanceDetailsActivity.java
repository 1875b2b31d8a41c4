/*
 * Shows one finance product: the entry received under the "entity" extra supplies the title bar
 * text, an HTML introduction rendered in an embedded AgentWeb view, and a link opened in
 * WebActivity when the buy button is tapped. beforeSetView fills financeInfo, which setTitleBar
 * and initView then read without null checks. onDestroy tears down the web view that initView
 * created.
 */
package com.d14718435664.xps.ui.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityFinanceDetailsBinding;
import com.d14718435664.xps.entity.FinanceInfo;
import com.d14718435664.xps.mvp.finance.FinanceDetailsCovenant;
import com.d14718435664.xps.mvp.finance.FinanceDetailsPresenter;
import com.d14718435664.xps.ui.activity.home.WebActivity;
import com.d14718435664.xps.widget.SmartRefreshWebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 金融详情页
 */
public class FinanceDetailsActivity extends BaseMvpActivity<ActivityFinanceDetailsBinding, FinanceDetailsPresenter>
        implements FinanceDetailsCovenant.MvpView {

    private FinanceInfo financeInfo;
    protected AgentWeb mAgentWeb;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        financeInfo = (FinanceInfo) getIntent().getSerializableExtra("entity");
        // When no "entity" extra was passed, an empty FinanceInfo is used instead, so the later
        // getters are called on an object rather than on null.
        if (financeInfo == null) {
            financeInfo = new FinanceInfo();
        }
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText(financeInfo.getTitle());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The web view fills llWebRoot in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.llWebRoot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new SmartRefreshWebLayout(mContext))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //设置拦截未知协议的url
                .createAgentWeb()
                .ready()
                .get();
        viewBinding.rtvBuy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // isTrimEmpty treats null, empty and whitespace-only links alike, and the tap then
                // does nothing; otherwise the raw link goes to WebActivity as the "url" extra.
                if (!StringUtils.isTrimEmpty(financeInfo.getLink())) {
                    ActivityUtils.startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("url", financeInfo.getLink()));
                }
            }
        });
        // The introduction is treated as HTML; when it is blank, the web view is left without
        // content.
        if (!StringUtils.isTrimEmpty(financeInfo.getIntroduction())) {
            Document doc = Jsoup.parse(financeInfo.getIntroduction());
            Elements images = doc.getElementsByTag("img");
            for (Element element : images) {
                // Each img gets width 100% and height auto, so wide pictures are scaled down to
                // the web view's width instead of overflowing it, and they keep their aspect
                // ratio.
                element.attr("width", "100%").attr("height", "auto");
            }
            // Jsoup serializes the full document it built around the fragment. With a null base
            // URL, relative links and image paths in the introduction have no page to resolve
            // against.
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, doc.toString(),
                    "text/html", "utf-8", null);
        }
    }

    @Override
    protected FinanceDetailsPresenter createPresenter() {
        return new FinanceDetailsPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The web view and its page end with the screen.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
