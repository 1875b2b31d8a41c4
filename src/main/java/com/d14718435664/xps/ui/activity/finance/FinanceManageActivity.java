/*
 * Hosts two tabbed finance lists, one FinanceListFragment per entry of titles, in a pager linked
 * to a tab strip.
 */
package com.d14718435664.xps.ui.activity.finance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.d14718435664.xps.databinding.ActivityFinanceManageBinding;
import com.d14718435664.xps.mvp.finance.FinanceManageCovenant;
import com.d14718435664.xps.mvp.finance.FinanceManagePresenter;
import com.d14718435664.xps.ui.fragment.finance.FinanceListFragment;
import com.belratro.common.adapter.FragmentViewPagerAdapter;
import com.belratro.common.base.BaseMvpActivity;

import java.util.ArrayList;

/**
 * 金融
 */
public class FinanceManageActivity extends BaseMvpActivity<ActivityFinanceManageBinding, FinanceManagePresenter>
        implements FinanceManageCovenant.MvpView {

    private String[] titles = {"信用卡", "贷款"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("金融");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loop index is both the fragment's type argument and its page position, so titles and
        // fragmentList stay aligned: position 0 pairs with the first title and 1 with the second.
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(FinanceListFragment.getInstance(i));
        }
        // A limit equal to the page count keeps both lists alive when switching tabs, instead of
        // recreating them.
        viewBinding.vpTypePage.setOffscreenPageLimit(titles.length);
        viewBinding.vpTypePage.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(),
                fragmentList, titles));
        // The tab strip is attached only after the pager has its adapter, so the tabs can be built
        // from the adapter's pages.
        viewBinding.stlTypeTab.setViewPager(viewBinding.vpTypePage);
    }

    @Override
    protected FinanceManagePresenter createPresenter() {
        return new FinanceManagePresenter(this);
    }
}
