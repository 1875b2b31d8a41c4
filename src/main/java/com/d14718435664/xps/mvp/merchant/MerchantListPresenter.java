/*
 * Loads one page of merchants and hands it to the view together with the requested page index, so
 * the view can tell a first load from a later page. No loading indicator is shown or hidden here.
 * A request error and an empty page are both reported through onGetListFailure.
 */
package com.d14718435664.xps.mvp.merchant;

import com.d14718435664.xps.entity.MerchantInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class MerchantListPresenter extends BasePresenter<MerchantListCovenant.MvpView, MerchantListCovenant.MvpStores> implements MerchantListCovenant.Presenter {
    public MerchantListPresenter(MerchantListCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getList(int pageIndex) {
        // pageIndex goes out unchanged as offset with a fixed limit of 10; for example, page 3
        // sends offset 3 and limit 10.
        addSubscription(appStores.getList(pageIndex, 10), new ApiCallback<BaseModel<List<MerchantInfo>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<MerchantInfo>> model) {
                if (model.getData() != null && model.getData().size() > 0) {
                    mvpView.onGetListSuccess(pageIndex, model.getData());
                } else {
                    // A null or empty list is turned into a PAGE_DATA_EMPTY failure, so the view's
                    // success handler only ever receives at least one merchant.
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                }

            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.onGetListFailure(code, error);
            }
        });

    }
}
