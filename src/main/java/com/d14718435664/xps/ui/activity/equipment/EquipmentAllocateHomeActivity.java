/*
 * Hosts two tabs of EquipmentAllocateRecordFragment in a ViewPager with a tab strip, built with
 * arguments 0 and 1 and titled with the two record kinds. The presenter is created through
 * createPresenter, but nothing in this activity calls it. All data loading happens inside the
 * fragments.
 */
package com.d14718435664.xps.ui.activity.equipment;

import android.os.Bundle;

import com.d14718435664.xps.databinding.ActivityEquipmentAllocateHomeBinding;
import com.d14718435664.xps.mvp.equipment.EquipmentAllocateHomeCovenant;
import com.d14718435664.xps.mvp.equipment.EquipmentAllocateHomePresenter;
import com.d14718435664.xps.ui.fragment.equipment.EquipmentAllocateRecordFragment;
import com.belratro.common.adapter.FragmentViewPagerAdapter;
import com.belratro.common.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @function:下拨、回拨主界面
 */
public class EquipmentAllocateHomeActivity extends BaseMvpActivity<ActivityEquipmentAllocateHomeBinding, EquipmentAllocateHomePresenter> implements EquipmentAllocateHomeCovenant.MvpView {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // List order pairs each fragment with the title at the same index, so getInstance(0) sits
        // under the first title and getInstance(1) under the second.
        final ArrayList<EquipmentAllocateRecordFragment> lazyLoadFragmentList = new ArrayList<>(Arrays.asList(
                EquipmentAllocateRecordFragment.getInstance(0),
                EquipmentAllocateRecordFragment.getInstance(1)
        ));
        String[] tabTitle = new String[]{"下拨记录", "回拨记录"};
        final FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),
                lazyLoadFragmentList, tabTitle);
        viewBinding.vpAllocatePage.setAdapter(adapter);
        // A limit of 2 covers both pages, so a fragment stays alive when the user switches tabs.
        viewBinding.vpAllocatePage.setOffscreenPageLimit(2);
        // The strip is bound after the pager has its adapter, so its tabs come from the adapter's
        // titles.
        viewBinding.stlAllocateTab.setViewPager(viewBinding.vpAllocatePage);
    }

    @Override
    protected EquipmentAllocateHomePresenter createPresenter() {
        return new EquipmentAllocateHomePresenter(this);
    }

}
