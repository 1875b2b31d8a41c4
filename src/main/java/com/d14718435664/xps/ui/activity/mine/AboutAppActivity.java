/*
 * Shows the about screen: a title, the installed app's version name and four tappable rows.
 * Tapping the version row runs an XUpdate check against the server's check-app-version path. A
 * loading dialog shows while the check runs, and a toast appears when no newer version exists.
 * Each of the three text rows opens PolicyActivity with a "type" extra of aboutus, privacypolicy
 * or useragreement.
 */
package com.d14718435664.xps.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.CustomUpdateParser;
import com.d14718435664.xps.databinding.ActivityAboutAppBinding;
import com.d14718435664.xps.mvp.mine.AboutAppCovenant;
import com.d14718435664.xps.mvp.mine.AboutAppPresenter;
import com.d14718435664.xps.ui.activity.login.PolicyActivity;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

/**
 * 关于我们
 */
public class AboutAppActivity extends BaseMvpActivity<ActivityAboutAppBinding, AboutAppPresenter> implements AboutAppCovenant.MvpView, View.OnClickListener {


    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("关于我们");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.tvPrivacyPolicy.setOnClickListener(this);
        viewBinding.tvServiceProtocol.setOnClickListener(this);
        viewBinding.tvAboutApp.setOnClickListener(this);
        viewBinding.clAppVersion.setOnClickListener(this);
        // The version name comes from the installed package, and the "V" prefix is added here.
        viewBinding.tvAppVersion.setText(String.format("当前版本 V%s", AppUtils.getAppVersionName()));
        // The environment tag is hidden unconditionally, whatever the server setting.
        viewBinding.rtvAppEnvironmentTag.setVisibility(View.GONE);
    }

    @Override
    protected AboutAppPresenter createPresenter() {
        return new AboutAppPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Taps inside the double-click window are dropped so one tap cannot start two update
        // checks or open two policy screens.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.clAppVersion) {
            // The check URL is the base server URL from BaseConstants with the path appended, and
            // CustomUpdateParser reads the response.
            XUpdate.newBuild(mContext).updateUrl(BaseConstants.getAppServerUrl() + "/check-app-version").updateParser(new CustomUpdateParser()).updateChecker(new DefaultUpdateChecker() {
                @Override
                public void onBeforeCheck() {
                    // The super calls keep DefaultUpdateChecker's own behaviour; the overrides
                    // only add the loading dialog and toast around it.
                    super.onBeforeCheck();
                    showLoading("正在检测版本");
                }

                @Override
                public void onAfterCheck() {
                    super.onAfterCheck();
                    // Hides the dialog shown in onBeforeCheck, so the two callbacks must stay
                    // paired.
                    hide();
                }

                @Override
                public void noNewVersion(Throwable throwable) {
                    super.noNewVersion(throwable);
                    showToast("已是最新版本");
                }
            }).update();
        } else if (viewId == R.id.tvAboutApp) {
            ActivityUtils.startActivity(new Intent(mContext,PolicyActivity.class).putExtra("type","aboutus"));
        } else if (viewId == R.id.tvPrivacyPolicy) {
            ActivityUtils.startActivity(new Intent(mContext,PolicyActivity.class).putExtra("type","privacypolicy"));
        } else if (viewId == R.id.tvServiceProtocol) {
            ActivityUtils.startActivity(new Intent(mContext,PolicyActivity.class).putExtra("type","useragreement"));
        }
    }
}
