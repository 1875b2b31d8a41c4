package com.belratro.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * A fragment in a ViewPager that loads its data the first time it is shown. Subclasses set
 * isPrepared in initView and check isVisible, isPrepared and mHasLoadedOnce in lazyLoad.
 */
public abstract class BaseMvpLazyLoadFragment<VB extends ViewDataBinding, P extends BasePresenter> extends BaseMvpFragment<VB, P> {
    protected boolean isVisible;
    protected boolean isPrepared;
    protected boolean mHasLoadedOnce;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
