/*
 * Only attaches the given view; the contract it implements declares no requests or presenter
 * methods.
 */
package com.d14718435664.xps.mvp.bank;

import com.belratro.common.base.BasePresenter;

public class ChooseBankPresenter
  extends BasePresenter<ChooseBankCovenant.MvpView, ChooseBankCovenant.MvpStores>
  implements ChooseBankCovenant.Presenter {

  public ChooseBankPresenter(ChooseBankCovenant.MvpView view) {
    attachView(view);
  }
}
