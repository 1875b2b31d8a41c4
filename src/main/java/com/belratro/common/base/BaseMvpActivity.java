package com.belratro.common.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type must stay the first type argument: BaseActivity finds the layout from it.
 */
public abstract class BaseMvpActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB> {
    public P mvpPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before super.onCreate runs initView.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    public void removeCallBack(ApiCallback call) {
        if (mvpPresenter != null) {
            mvpPresenter.removeCallBack(call);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
    }
}
