/*
 * Hosts three pages in a ViewPager with a tab strip. The first two are EquipmentActiveFragment
 * instances built with 1 and 0, and the third is an EquipmentAllocateFragment. The title bar's
 * right text opens EquipmentAllocateHomeActivity. Every activity result received here is passed on
 * to all fragments in the fragment manager, so the fragments can react to screens this activity
 * started. The presenter is created but no view methods of it are used here.
 */
package com.d14718435664.xps.ui.activity.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.d14718435664.xps.databinding.ActivityEquipmentHomeBinding;
import com.d14718435664.xps.mvp.equipment.EquipmentHomeCovenant;
import com.d14718435664.xps.mvp.equipment.EquipmentHomePresenter;
import com.d14718435664.xps.ui.fragment.equipment.EquipmentActiveFragment;
import com.d14718435664.xps.ui.fragment.equipment.EquipmentAllocateFragment;
import com.belratro.common.adapter.FragmentViewPagerAdapter;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.belratro.common.listener.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @function: 机具激活主界面
 */
public class EquipmentHomeActivity extends BaseMvpActivity<ActivityEquipmentHomeBinding, EquipmentHomePresenter> implements EquipmentHomeCovenant.MvpView {

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        // NoDoubleClickListener drops rapid repeat taps, so the allocation screen is not opened
        // twice.
        titleBar.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(EquipmentAllocateHomeActivity.class);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fragment order matches the title order below, so getInstance(1) is the first tab and
        // getInstance(0) the second.
        final ArrayList<BaseMvpLazyLoadFragment> lazyLoadFragmentList = new ArrayList<>(Arrays.asList(
                EquipmentActiveFragment.getInstance(1),
                EquipmentActiveFragment.getInstance(0),
                new EquipmentAllocateFragment()
        ));
        String[] tabTitle = new String[]{"已激活", "未激活", "机具下拨"};
        final FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),
                lazyLoadFragmentList, tabTitle);
        viewBinding.vpEquipmentPage.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not destroy any of
        // them.
        viewBinding.vpEquipmentPage.setOffscreenPageLimit(3);
        viewBinding.stlEquipmentTab.setViewPager(viewBinding.vpEquipmentPage);
    }

    @Override
    protected EquipmentHomePresenter createPresenter() {
        return new EquipmentHomePresenter(this);
    }

    /**
     * Every fragment receives every result, whatever its requestCode, so each fragment has to
     * check the code itself before acting on it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
