/*
 * Shows one of several policy documents as HTML in an embedded AgentWeb view. The type extra,
 * defaulting to privacypolicy, picks the title in setTitleBar and reaches the presenter through
 * getPolicyType. initView builds the web view inside llRoot and requests the document. On success
 * the returned HTML string is loaded directly; on failure a toast shows the message.
 */
package com.d14718435664.xps.ui.activity.login;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityPolicyBinding;
import com.d14718435664.xps.mvp.login.PolicyCovenant;
import com.d14718435664.xps.mvp.login.PolicyPresenter;
import com.d14718435664.xps.widget.SmartRefreshWebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.belratro.common.base.BaseMvpActivity;

/**
 * 协议页面（使用WebView）
 */
public class PolicyActivity extends BaseMvpActivity<ActivityPolicyBinding, PolicyPresenter> implements PolicyCovenant.MvpView {
    /**
     * Built in initView and used by onGetPolicySuccess and onDestroy.
     */
    protected AgentWeb mAgentWeb;

    private String policyType;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        policyType = getIntent().getStringExtra("type");
        // The default keeps the value non-null, because a switch on a null String throws
        // NullPointerException.
        if (policyType == null) {
            policyType = "privacypolicy";
        }
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        switch (policyType) {
            case "privacypolicy":
                titleBar.setTitleMainText("隐私政策");
                break;
            case "useragreement":
                titleBar.setTitleMainText("服务协议");
                break;
            case "aboutus":
                titleBar.setTitleMainText("关于我们");
                break;
            // An unknown type leaves the title as it was.
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The web view fills llRoot and shows agentweb_error_page when the main frame fails to
        // load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.llRoot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new SmartRefreshWebLayout(mContext))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的
                .createAgentWeb()
                .ready()
                .get();

        mvpPresenter.getPolicy();
    }

    @Override
    protected PolicyPresenter createPresenter() {
        return new PolicyPresenter(this);
    }

    @Override
    public void onGetPolicySuccess(String policy) {
        // The HTML is loaded as UTF-8 with no base URL and no history URL.
        mAgentWeb.getWebCreator().getWebView()
                .loadDataWithBaseURL(null, policy, "text/html", "utf-8", null);
    }

    @Override
    public void onGetPolicyFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    public String getPolicyType() {
        return policyType;
    }

    @Override
    protected void onDestroy() {
        // The web view and its page end with the screen.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
