/*
 * Minimal BaseView for callback tests; only the finished flag and the application context do
 * anything.
 */
package com.belratro.common.base;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

/** A live view for callbacks under test. */
class FakeView implements BaseView {
    /**
     * Set true to make the callback see a closed screen.
     */
    boolean finished;

    @Override
    public boolean isFinish() {
        return finished;
    }

    @Override
    public void removeCallBack(ApiCallback callBack) {
    }

    @Override
    public void showToast(String str) {
    }

    @Override
    public void showLoading(String text) {
    }

    @Override
    public void hide() {
    }

    @Override
    public Context getMContext() {
        return RuntimeEnvironment.getApplication();
    }
}
