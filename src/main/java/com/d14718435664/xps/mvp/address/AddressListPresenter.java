/*
 * Turns the three address-list requests into view callbacks. The list load runs without a loading
 * indicator and folds an empty result into the failure path. Set-default and delete show a loading
 * message and hide it on both outcomes before reporting. All three use the view attached in the
 * constructor.
 */
package com.d14718435664.xps.mvp.address;

import com.d14718435664.xps.entity.AddressInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListCovenant.MvpView, AddressListCovenant.MvpStores> implements AddressListCovenant.Presenter {

    public AddressListPresenter(AddressListCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getList() {
        addSubscription(appStores.getList(), new ApiCallback<BaseModel<List<AddressInfo>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<AddressInfo>> model) {
                // A null or empty list is routed through this callback's own onFailure with
                // PAGE_DATA_EMPTY, so the view gets onGetListFailure rather than a success with
                // nothing in it.
                if (model.getData() == null || model.getData().size() <= 0) {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无收货地址");
                    return;
                }
                mvpView.onGetListSuccess(model.getData());
            }

            @Override
            public void onFailure(int failureCode, String failureMsg) {
                mvpView.onGetListFailure(failureCode, failureMsg);
            }
        });
    }

    @Override
    public void setDefaultAddress(long addressId) {
        mvpView.showLoading("正在设置");
        // The response body is not read; any success from ApiCallback counts as the default being
        // set.
        addSubscription(appStores.setDefaultAddress(addressId), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                mvpView.hide();
                mvpView.onSetDefaultAddressSuccess();
            }

            @Override
            public void onFailure(int failureCode, String failureMsg) {
                mvpView.hide();
                mvpView.onSetDefaultAddressFailure(failureCode, failureMsg);
            }
        });
    }

    @Override
    public void deleteAddress(long addressId) {
        mvpView.showLoading("正在删除");
        addSubscription(appStores.deleteAddress(addressId), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                mvpView.hide();
                // addressId comes from the method parameter captured by this callback, not from
                // the response, so it is the id that was requested.
                mvpView.onDeleteAddressSuccess(addressId);
            }

            @Override
            public void onFailure(int failureCode, String failureMsg) {
                mvpView.hide();
                mvpView.onDeleteAddressFailure(failureCode, failureMsg);
            }
        });
    }
}
