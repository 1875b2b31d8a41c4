/*
 * Presenter for the Certification contract. It only passes the view to attachView and, because its
 * MvpStores is empty, declares no requests.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.BasePresenter;

/**
 * Describe: 实名认证
 */


public class CertificationPresenter extends
        BasePresenter<CertificationCovenant.MvpView, CertificationCovenant.MvpStores>
        implements CertificationCovenant.Presenter {

    public CertificationPresenter(CertificationCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

}
