/*
 * Routes each launch to exactly one screen and then closes itself: the guide while the first-entry
 * flag is set, the main screen for a logged-in user, otherwise login.
 */
package com.d14718435664.xps.ui.activity;

import android.os.Bundle;

import com.d14718435664.xps.App;
import com.d14718435664.xps.databinding.ActivitySplashBinding;
import com.d14718435664.xps.ui.activity.login.LoginActivity;
import com.belratro.common.base.BaseActivity;
import com.belratro.common.utils.SerializableSpTools;

/**
 * 启动页：首次进入→引导页，已登录→首页，否则→登录
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (SerializableSpTools.isFirstIntoApp()) {
            startActivity(GuideActivity.class);
        } else if (SerializableSpTools.isLogin()) {
            // App.getInstance().lazyInit() runs only on this path, before MainActivity starts; the
            // guide and login paths skip it.
            App.getInstance().lazyInit();
            startActivity(MainActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
        finish();
    }
}
