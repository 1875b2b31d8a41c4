/*
 * Validates a bank card form, then sends it as a new binding or as an edit of an existing card,
 * and passes the server outcome to the view.
 */
package com.d14718435664.xps.mvp.bank;

import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.entity.BankCardInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import io.reactivex.Observable;

public class BankCardEditPresenter
  extends BasePresenter<BankCardEditCovenant.MvpView, BankCardEditCovenant.MvpStores>
  implements BankCardEditCovenant.Presenter {

  public BankCardEditPresenter(BankCardEditCovenant.MvpView view) {
    attachView(view);
  }

  @Override
  public void save(BankCardInfo info) {

    // Checks run in the order name, card number, bank; the first blank one (null, empty or
    // whitespace only) shows a toast and returns, so neither the loading indicator nor a request
    // happens.
    if (StringUtils.isTrimEmpty(info.getName())) {
      mvpView.showToast("请输入账户名");
      return;
    }

    if (StringUtils.isTrimEmpty(info.getCard_num())) {
      mvpView.showToast("请输入银行卡号");
      return;
    }

    if (StringUtils.isTrimEmpty(info.getBank_of_deposit())) {
      mvpView.showToast("请选择开户银行");
      return;
    }

    // An id of zero or less selects the bind overload: id 0 posts to bind-bankcard without
    // bankcard_id, while id 7 posts to edit-bankcard with bankcard_id=7.
    mvpView.showLoading("正在保存");
    // 没有ID时绑定新卡，否则编辑已有的卡
    Observable<BaseModel<Object>> observable = info.getId() <= 0
      ? appStores.save(info.getName(), info.getCard_num(), info.getBank_of_deposit(),
      info.getDefaultState())
      : appStores.save(info.getId(), info.getName(), info.getCard_num(), info.getBank_of_deposit(),
      info.getDefaultState());

    addSubscription(observable, new ApiCallback<BaseModel<Object>>(mvpView) {
      @Override
      public void onSuccess(BaseModel<Object> model) {
        mvpView.hide();
        mvpView.onSaveSuccess();
      }

      @Override
      public void onFailure(int code, String error) {
        mvpView.hide();
        mvpView.onSaveFailure(code, error);
      }
    });
  }
}
