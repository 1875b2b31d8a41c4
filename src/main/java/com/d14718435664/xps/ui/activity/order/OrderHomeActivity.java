/*
 * Shows the order lists as two tabs, paid and unpaid, each an OrderListFragment built for the
 * category passed in the intent. A FragmentViewPagerAdapter feeds them to a ViewPager, and the tab
 * strip follows the pager.
 */
package com.d14718435664.xps.ui.activity.order;

import android.os.Bundle;

import com.d14718435664.xps.databinding.ActivityOrderHomeBinding;
import com.d14718435664.xps.mvp.order.OrderHomeCovenant;
import com.d14718435664.xps.mvp.order.OrderHomePresenter;
import com.d14718435664.xps.ui.fragment.order.OrderListFragment;
import com.belratro.common.adapter.FragmentViewPagerAdapter;
import com.belratro.common.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderHomeActivity extends BaseMvpActivity<ActivityOrderHomeBinding, OrderHomePresenter>  implements OrderHomeCovenant.MvpView {

    private String category;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        category = getIntent().getStringExtra("category");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The first argument is 1 for the first page and 0 for the second, and the tab titles must
        // stay in that same order: "已付款" then "待付款".
        ArrayList list = new ArrayList<>(Arrays.asList(OrderListFragment.getInstance(1,category),
                OrderListFragment.getInstance(0,category)));
        String[] tabs = {"已付款", "待付款"};
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), list, tabs);

        viewBinding.vpOrderPage.setAdapter(adapter);
        // A limit of 2 keeps both fragments alive while the user switches tabs.
        viewBinding.vpOrderPage.setOffscreenPageLimit(2);
        viewBinding.stlOrderTab.setViewPager(viewBinding.vpOrderPage);
    }

    @Override
    protected OrderHomePresenter createPresenter() {
        return new OrderHomePresenter(this);
    }

}
