/*
 * Attaches a finance management view to the shared presenter base; the class issues no requests.
 */
package com.d14718435664.xps.mvp.finance;

import com.belratro.common.base.BasePresenter;

public class FinanceManagePresenter extends BasePresenter<FinanceManageCovenant.MvpView, FinanceManageCovenant.MvpStores> implements FinanceManageCovenant.Presenter {

    public FinanceManagePresenter(FinanceManageCovenant.MvpView view) {
        attachView(view);
    }
}
