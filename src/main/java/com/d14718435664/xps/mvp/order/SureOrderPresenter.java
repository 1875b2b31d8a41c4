/*
 * Backs the order confirmation screen. It loads the user's default address, creates an order from
 * the chosen product, address, quantity and note, and fetches Alipay or WeChat payment data for an
 * order id passed in by the caller. Order creation and both payment requests show a loading
 * message and hide it on every outcome; the address load shows none.
 */
package com.d14718435664.xps.mvp.order;

import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.entity.AddressInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.Map;

public class SureOrderPresenter
        extends BasePresenter<SureOrderCovenant.MvpView, SureOrderCovenant.MvpStores>
        implements SureOrderCovenant.Presenter {

    public SureOrderPresenter(SureOrderCovenant.MvpView mvpView) {
        super();
        attachView(mvpView);
    }

    @Override
    public void getDefaultAddress() {
        addSubscription(appStores.getDefaultAddress(),
                new ApiCallback<BaseModel<AddressInfo>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<AddressInfo> model) {
                        // A missing address in the reply becomes a PAGE_DATA_EMPTY failure with a
                        // no-address message, the same path a request error takes.
                        if (model.getData() != null){
                            mvpView.onGetDefaultAddressSuccess(model.getData());
                        } else {
                            onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无地址");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onGetDefaultAddressFailure(code, msg);
                    }
                });
    }

    @Override
    public void createOrder(String category, long productId, long addressId, int number, String userNote) {
        // showLoading is paired with a hide call on every callback path below, including the
        // fallback failure.
        mvpView.showLoading("正在生成订单");
        addSubscription(appStores.createOrder(category, productId, addressId, number, userNote),
                new ApiCallback<BaseModel<Map<String, String>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<Map<String, String>> model) {
                        // Success needs both a data map and an order_id that is not blank after
                        // trimming; StringUtils.isTrimEmpty is true for null, empty and
                        // whitespace-only strings. For example, data of {"order_id":"  "} or a map
                        // without order_id falls through to the failure below.
                        if (model.getData() != null){
                            String orderId = model.getData().get("order_id");
                            if (!StringUtils.isTrimEmpty(orderId)){
                                mvpView.hide();
                                mvpView.onCreateOrderSuccess(orderId);
                                // Returning here skips the fallback failure call, which would
                                // otherwise also fire after the success callback.
                                return;
                            }
                        }
                        // Reached for null data or a blank id, and routed through onFailure so the
                        // loading message is hidden there too.
                        onFailure(BaseConstants.PAGE_DATA_EMPTY, "订单创建失败");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        mvpView.onCreateOrderFailure(code, msg);
                    }
                });
    }

    @Override
    public void getAliPayConfig(String orderId) {
        mvpView.showLoading("正在支付");
        addSubscription(appStores.getAliPayConfig(orderId),
                new ApiCallback<BaseModel<String>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        mvpView.hide();
                        // The payment data is handed to the view as returned; a null payload
                        // reaches the view as null.
                        mvpView.onGetAliPayConfigSuccess(model.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        mvpView.onGetPayConfigFailure(code, msg);
                    }
                });
    }

    @Override
    public void getWxPayConfig(String orderId) {
        mvpView.showLoading("正在支付");
        addSubscription(appStores.getWxPayConfig(orderId),
                new ApiCallback<BaseModel<Map<String, String>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<Map<String, String>> model) {
                        mvpView.hide();
                        mvpView.onGetWxPayParamsSuccess(model.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        // Both payment methods share one failure callback, as on the detail and
                        // list screens.
                        mvpView.onGetPayConfigFailure(code, msg);
                    }
                });
    }

}
