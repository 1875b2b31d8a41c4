/*
 * Presenter for the AboutApp contract. It adds no behaviour of its own beyond handing its view to
 * attachView when it is constructed.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.BasePresenter;

/**
 * Describe: 关于app
 */


public class AboutAppPresenter extends
        BasePresenter<AboutAppCovenant.MvpView, AboutAppCovenant.MvpStores>
        implements AboutAppCovenant.Presenter {

    public AboutAppPresenter(AboutAppCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

}
