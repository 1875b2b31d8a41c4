/*
 * Fetches the policy text for the type the view supplies. It reports the text or a failure to the
 * view without showing a loading indicator.
 */
package com.d14718435664.xps.mvp.login;

import com.blankj.utilcode.util.StringUtils;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class PolicyPresenter extends BasePresenter<PolicyCovenant.MvpView, PolicyCovenant.MvpStores> implements PolicyCovenant.Presenter {
  public PolicyPresenter(PolicyCovenant.MvpView mvpView) {
    attachView(mvpView);
  }

  @Override
  public void getPolicy() {
    addSubscription(appStores.getPolicy(mvpView.getPolicyType()), new ApiCallback<BaseModel<String>>(mvpView) {
      @Override
      public void onSuccess(BaseModel<String> model) {
        // Null, empty or whitespace-only text is routed into this callback's own onFailure with
        // PAGE_DATA_EMPTY, so the view treats a blank policy as a failure.
        if (!StringUtils.isTrimEmpty(model.getData())) {
          mvpView.onGetPolicySuccess(model.getData());
        } else {
          onFailure(BaseConstants.PAGE_DATA_EMPTY, "无数据");
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        mvpView.onGetPolicyFailure(errorCode, msg);
      }
    });
  }
}
