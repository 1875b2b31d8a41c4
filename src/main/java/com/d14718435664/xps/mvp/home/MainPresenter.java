/*
 * Attaches a main screen view to the presenter base; it issues no requests itself.
 */
package com.d14718435664.xps.mvp.home;

import com.belratro.common.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainCovenant.MvpView, MainCovenant.MvpStores> implements MainCovenant.Presenter {

    public MainPresenter(MainCovenant.MvpView view) {
        attachView(view);
    }
}
