package com.belratro.common.base;

import android.content.Context;

/**
 * What presenters and callbacks ask of a screen. BaseActivity and BaseFragment already have these
 * as public methods, so a screen that implements a covenant's MvpView satisfies it.
 */
public interface BaseView {

    boolean isFinish();

    void removeCallBack(ApiCallback callBack);

    void showToast(String str);

    void showLoading(String text);

    void hide();

    Context getMContext();
}
