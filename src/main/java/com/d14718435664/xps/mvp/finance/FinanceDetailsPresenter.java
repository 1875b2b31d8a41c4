/*
 * Binds a finance details view to the shared presenter base; the constructor attaches the view and
 * the class issues no requests.
 */
package com.d14718435664.xps.mvp.finance;

import com.belratro.common.base.BasePresenter;

public class FinanceDetailsPresenter extends BasePresenter<FinanceDetailsCovenant.MvpView, FinanceDetailsCovenant.MvpStores> implements FinanceDetailsCovenant.Presenter {

    public FinanceDetailsPresenter(FinanceDetailsCovenant.MvpView view) {
        attachView(view);
    }
}
