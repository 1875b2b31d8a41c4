/*
 * Checks an address form, then posts it, picking the add or edit endpoint by the address id. The
 * checks run in a fixed order, and the first blank field stops the save with a toast. Otherwise a
 * loading indicator is shown, hidden again on either outcome, and the result is passed to the
 * view.
 */
package com.d14718435664.xps.mvp.address;

import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.entity.AddressInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class  AddressEditPresenter extends BasePresenter<AddressEditCovenant.MvpView, AddressEditCovenant.MvpStores> implements AddressEditCovenant.Presenter {

    public AddressEditPresenter(AddressEditCovenant.MvpView mvpView) {
        attachView(mvpView);
    }


    @Override
    public void save(AddressInfo reqAddress) {
        // isTrimEmpty treats whitespace-only values as blank, so a name of three spaces is
        // rejected here and no request is sent.
        if (StringUtils.isTrimEmpty(reqAddress.getName())) {
            mvpView.showToast("请输入收货人姓名");
            return;
        }
        if (StringUtils.isTrimEmpty(reqAddress.getPhone())) {
            mvpView.showToast("请输入手机号码");
            return;
        }
        // The region check looks at the province alone; city and area go out as they are.
        if (StringUtils.isTrimEmpty(reqAddress.getProvince())) {
            mvpView.showToast("请选择省、市、区");
            return;
        }
        if (StringUtils.isTrimEmpty(reqAddress.getStreet())) {
            mvpView.showToast("请输入街道");
            return;
        }
        if (StringUtils.isTrimEmpty(reqAddress.getPostalcode())) {
            mvpView.showToast("请输入邮政编码");
            return;
        }
        if (StringUtils.isTrimEmpty(reqAddress.getAddress())) {
            mvpView.showToast("请输入详细地址");
            return;
        }

        mvpView.showLoading("正在保存");
        // An id of zero or less means a new address. For example, id 0 goes to add-address without
        // address_id, while id 42 goes to edit-address with address_id=42.
        addSubscription(reqAddress.getId() <= 0 ? appStores.saveAddress(reqAddress.getName(), reqAddress.getPhone(), reqAddress.getProvince(), reqAddress.getCity(), reqAddress.getArea(), reqAddress.getStreet(), reqAddress.getPostalcode(), reqAddress.getAddress(), reqAddress.getDefaultState()) : appStores.saveAddress(reqAddress.getId(), reqAddress.getName(), reqAddress.getPhone(), reqAddress.getProvince(), reqAddress.getCity(), reqAddress.getArea(), reqAddress.getStreet(), reqAddress.getPostalcode(), reqAddress.getAddress(), reqAddress.getDefaultState()), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                // hide runs first on both paths so the loading shown above is dismissed before the
                // view reacts.
                mvpView.hide();
                mvpView.onSaveSuccess();
            }

            @Override
            public void onFailure(int failureCode, String failureMsg) {
                mvpView.hide();
                mvpView.onSaveFailure(failureCode, failureMsg);
            }
        });
    }
}
