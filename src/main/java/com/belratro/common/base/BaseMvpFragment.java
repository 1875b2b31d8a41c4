/*
 * Adds a presenter to BaseFragment. The presenter is created just before the base onViewCreated so
 * initView and afterSetView can use it, created again in onViewStateRestored if missing, and
 * detached and dropped in onDestroyView so each new view gets its own. A back press that dismisses
 * the loading popup also cancels the presenter's requests.
 */
package com.belratro.common.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpFragment<VB extends ViewDataBinding, P extends BasePresenter> extends BaseFragment<VB> {
    public P mvpPresenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // State restoration runs after onViewCreated, so this only fills the gap when the
        // presenter is still null at that point.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
    }

    protected abstract P createPresenter();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This must run before super, because super's onKeyDown clears mLoadingPopup.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isCancelRequestOnClickBack() && mLoadingPopup != null && mLoadingPopup.isShow()) {
                // Cancels every tracked request but keeps the presenter's list, so new requests
                // can still be added.
                mvpPresenter.cleanAllRequest();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void removeCallBack(ApiCallback call) {
        if (mvpPresenter != null) {
            mvpPresenter.removeCallBack(call);
        }
    }

    public P getMvpPresenter() {
        return mvpPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detachView also cancels outstanding requests; a new presenter is built on the next
        // onViewCreated.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
