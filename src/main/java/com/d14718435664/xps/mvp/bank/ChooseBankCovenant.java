/*
 * Empty contract: no requests, view callbacks or presenter methods are declared.
 */
package com.d14718435664.xps.mvp.bank;

import com.belratro.common.base.BaseView;

/**
 * Presenter层、View层、Model层协议接口
 */
public interface ChooseBankCovenant {

    interface MvpStores {
    }

    interface MvpView extends BaseView {
    }

    interface Presenter {
    }
}
