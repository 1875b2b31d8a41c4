/*
 * Shows the first-run guide; its next button clears the first-entry flag that SplashActivity
 * checks, then opens login and closes the guide.
 */
package com.d14718435664.xps.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.d14718435664.xps.databinding.ActivityGuideBinding;
import com.d14718435664.xps.ui.activity.login.LoginActivity;
import com.belratro.common.base.BaseActivity;
import com.belratro.common.listener.NoDoubleClickListener;
import com.belratro.common.utils.SerializableSpTools;

/**
 * 引导页（首次进入）
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.rtvNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The flag is cleared before leaving so that the next launch goes past the guide
                // in SplashActivity.
                SerializableSpTools.setFirstIntoApp(false);
                startActivity(LoginActivity.class);
                finish();
            }
        });
    }
}
