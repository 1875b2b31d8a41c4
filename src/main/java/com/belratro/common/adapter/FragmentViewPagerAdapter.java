/*
 * Serves a fixed list of fragments to a ViewPager, with an optional array of tab titles that runs
 * parallel to it.
 */
package com.belratro.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with tab titles. The one-argument super constructor keeps
 * setUserVisibleHint calls, which the lazy-loading fragments rely on.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;
    /**
     * May be null, which gives no titles. Otherwise it needs an entry for every fragment index, or
     * getPageTitle throws.
     */
    private final String[] mTitles;

    @SuppressWarnings("deprecation")
    public FragmentViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, never from the titles.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? null : mTitles[position];
    }
}
