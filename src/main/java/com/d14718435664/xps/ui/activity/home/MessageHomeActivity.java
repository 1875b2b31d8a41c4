/*
 * Shows notices and messages as two pager tabs. It opens on the page whose index arrives in the
 * "index" extra, both at launch and when a new intent reaches the existing instance.
 */
package com.d14718435664.xps.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.d14718435664.xps.databinding.ActivityMessageHomeBinding;
import com.d14718435664.xps.ui.fragment.home.NoticeListFragment;
import com.d14718435664.xps.ui.fragment.profit.ShareProfitFragment;
import com.belratro.common.adapter.FragmentViewPagerAdapter;
import com.belratro.common.base.BaseActivity;

import java.util.ArrayList;

/**
 * 信息（包含公告）
 */
public class MessageHomeActivity extends BaseActivity<ActivityMessageHomeBinding> {

    private String[] titles = {"公告", "消息"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent still returns the launch intent here, so the page index is read from the new
        // intent passed in; without an "index" extra it falls back to the first page.
        super.onNewIntent(intent);
        int index = intent.getIntExtra("index", 0);
        viewBinding.vpTypePage.setCurrentItem(index, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentList.add(new NoticeListFragment());
        // Position order must match titles: the notice list first, the message list second.
        fragmentList.add(ShareProfitFragment.getInstance(1, null, null));
        viewBinding.vpTypePage.setOffscreenPageLimit(titles.length);
        viewBinding.vpTypePage.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(),
                fragmentList, titles));
        viewBinding.stlTypeTab.setViewPager(viewBinding.vpTypePage);
        int index = getIntent().getIntExtra("index", 0);
        viewBinding.vpTypePage.setCurrentItem(index, false);
    }
}
