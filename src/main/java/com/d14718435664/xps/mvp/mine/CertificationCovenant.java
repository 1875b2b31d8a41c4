/*
 * Declares the Certification MVP contract with empty Presenter, MvpView and MvpStores interfaces.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.BaseView;

/**
 * Describe: 实名认证
 */


public interface CertificationCovenant {
    interface Presenter {

    }

    interface MvpView extends BaseView {

    }

    interface MvpStores {

    }
}
