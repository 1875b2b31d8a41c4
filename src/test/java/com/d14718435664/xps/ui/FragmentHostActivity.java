package com.d14718435664.xps.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belratro.common.base.BaseActivity;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityMainBinding;

import java.util.function.Supplier;

/** Test host for a tab of the main screen: a BaseActivity (as BaseFragment needs) showing one fragment in the main layout. */
public class FragmentHostActivity extends BaseActivity<ActivityMainBinding> {

    public static Supplier<Fragment> tab;

    @Override
    protected void initView(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().add(R.id.flMainContainer, tab.get()).commitNow();
    }
}
