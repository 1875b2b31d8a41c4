/*
 * Shows the details of one product. On start it builds an embedded web view, shows the loading
 * state and asks the presenter for the product, which reads its id from the launching intent. On
 * success the product is kept for the buy button. Its two introduction HTML fragments are joined,
 * every img tag is set to full width with auto height, and the result is loaded into the web view.
 * On failure the loading layout shows an empty or error state, and the buy button passes the kept
 * product to the order confirmation screen.
 */
package com.d14718435664.xps.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityAgentProductDetailsBinding;
import com.d14718435664.xps.entity.GoodsInfo;
import com.d14718435664.xps.mvp.agent.AgentProductDetailsCovenant;
import com.d14718435664.xps.mvp.agent.AgentProductDetailsPresenter;
import com.d14718435664.xps.ui.activity.order.SureOrderActivity;
import com.d14718435664.xps.widget.SmartRefreshWebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AgentProductDetailsActivity extends BaseMvpActivity<ActivityAgentProductDetailsBinding, AgentProductDetailsPresenter> implements AgentProductDetailsCovenant.MvpView {
    protected AgentWeb mAgentWeb;
    /**
     * Stays null until onGetProductSuccess runs, and the buy button sends whatever value it holds
     * at the moment of the tap.
     */
    private GoodsInfo goodsInfo;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("产品详情");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.rtvBuy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, SureOrderActivity.class).putExtra("goods", goodsInfo));
            }
        });
        // The web view is built inside llWebRoot and fills it. It is assigned before the presenter
        // call below, so it exists by the time onGetProductSuccess loads HTML into it.
        mAgentWeb = AgentWeb.with(this) // 传入Activity or Fragment
                .setAgentWebParent(viewBinding.llWebRoot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) // 传入AgentWeb的父控件
                .useDefaultIndicator() // 使用默认进度条
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) // 拦截错误
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格安全检查模式
                .setWebLayout(new SmartRefreshWebLayout(mContext)) // 设置Web布局，默认为原生WebView
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)  // 打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() // 拦截未知的Url
                .createAgentWeb() // 创建AgentWeb
                .ready() //设置 WebSettings。
                .get();
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getProduct();
    }


    @Override
    protected AgentProductDetailsPresenter createPresenter() {
        return new AgentProductDetailsPresenter(this);
    }


    @Override
    public long getProductId() {
        // Returns 0 when the launching intent carries no productId extra.
        return getIntent().getLongExtra("productId", 0);
    }

    @Override
    public void onGetProductSuccess(GoodsInfo product) {
        goodsInfo = product;
        viewBinding.loadingLayout.showSuccessStatus();
        viewBinding.titleBar.setTitleMainText(product.getName());
        // The two fragments are joined as plain strings, so a null fragment appears in the page as
        // the text "null".
        String intro = product.getIntroduction() + product.getIntroduction2();
        // Jsoup wraps the fragment in a full html/head/body document, which document.toString()
        // serializes for the web view.
        Document document = Jsoup.parse(intro);
        Elements imgEles = document.getElementsByTag("img");
        // Setting width 100% and height auto scales each image to the web view's width while
        // keeping its aspect ratio.
        for (Element element : imgEles) {
            element.attr("width", "100%").attr("height", "auto");
        }
        // With a null base URL, relative links and image paths in the HTML have no base to resolve
        // against.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, document.toString(), "text/html", "utf-8", null);

    }

    @Override
    public void onGetProductFailure(int code, String error) {
        // PAGE_DATA_EMPTY selects the empty view; every other code shows the error view with the
        // same code and message.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(code, error);
        } else {
            viewBinding.loadingLayout.showErrorStatus(code, error);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view and its page end with the screen.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
