package com.d14718435664.xps.ui.home;

import android.os.Bundle;

import com.belratro.common.base.BaseActivity;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityWebBinding;
import com.d14718435664.xps.ui.fragment.home.HomeFragment;

/** Test host of the home tab (its own host, MainActivity, belongs to the start). */
public class HomeHostActivity extends BaseActivity<ActivityWebBinding> {

    HomeFragment fragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragment = new HomeFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.llWebRoot, fragment).commitNow();
    }
}
