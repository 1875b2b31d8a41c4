/*
 * Loads the bank card list and unbinds cards, turning each response into the view's success or
 * failure callback. delete shows a loading indicator and hides it on either outcome; getList calls
 * neither.
 */
package com.d14718435664.xps.mvp.bank;

import com.d14718435664.xps.entity.BankCardInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;


import java.util.List;

public class BankCardHomePresenter
  extends BasePresenter<BankCardHomeCovenant.MvpView, BankCardHomeCovenant.MvpStores>
  implements BankCardHomeCovenant.Presenter {

  public BankCardHomePresenter(BankCardHomeCovenant.MvpView view) {
    attachView(view);
  }

  @Override
  public void getList() {
    addSubscription(appStores.getList(), new ApiCallback<BaseModel<List<BankCardInfo>>>(mvpView) {
      @Override
      public void onSuccess(BaseModel<List<BankCardInfo>> model) {
        // A null or empty list is routed through onFailure with PAGE_DATA_EMPTY, so the view
        // handles "no cards" through the same callback as a request error.
        if (model.getData() == null || model.getData().size() <= 0) {
          this.onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无银行卡");
        } else {
          mvpView.onGetListSuccess(model.getData());
        }

      }

      @Override
      public void onFailure(int code, String error) {
        mvpView.onGetListFailure(code, error);
      }
    });
  }

  @Override
  public void delete(long id) {
    mvpView.showLoading("正在删除");
    addSubscription(appStores.delete(id), new ApiCallback<BaseModel>(mvpView) {
      @Override
      public void onSuccess(BaseModel model) {
        mvpView.hide();
        // The id passed to delete is echoed back; nothing is read from the response body.
        mvpView.onDeleteSuccess(id);
      }

      @Override
      public void onFailure(int code, String error) {
        mvpView.hide();
        mvpView.onDeleteFailure(code, error);
      }
    });
  }
}
