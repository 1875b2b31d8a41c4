/*
 * Drives the order detail screen. Each action reads the order id from the attached view, sends the
 * matching MvpStores request through addSubscription, and routes the reply to the view's success
 * or failure callback. Cancel and the two payment actions show a loading message first and hide it
 * on both outcomes, while loading details shows none.
 */
package com.d14718435664.xps.mvp.order;

import com.d14718435664.xps.entity.OrderInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.Map;

public class OrderDetailsPresenter
        extends BasePresenter<OrderDetailsCovenant.MvpView, OrderDetailsCovenant.MvpStores>
        implements OrderDetailsCovenant.Presenter {

    /**
     * The view is attached at construction, so mvpView is set before any action reads the order id
     * from it.
     */
    public OrderDetailsPresenter(OrderDetailsCovenant.MvpView mvpView) {
        super();
        attachView(mvpView);
    }

    @Override
    public void getOrderInfo() {
        addSubscription(appStores.getOrderInfo(mvpView.getOrderId()),
                new ApiCallback<BaseModel<OrderInfo>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<OrderInfo> model) {
                        // A reply with no data becomes a PAGE_DATA_EMPTY failure with an
                        // order-not-found message, so the view receives it through the same
                        // failure callback as a request error.
                        if (model.getData() != null){
                            mvpView.onGetOrderInfoSuccess(model.getData());
                        } else {
                            onFailure(BaseConstants.PAGE_DATA_EMPTY, "订单不存在");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onGetOrderInfoFailure(code, msg);
                    }
                });
    }

    @Override
    public void cancelOrder() {
        // The loading message is shown before the request, and both onSuccess and onFailure call
        // hide before handing off to the view.
        mvpView.showLoading("正在取消订单");
        addSubscription(appStores.cancelOrder(mvpView.getOrderId()),
                new ApiCallback<BaseModel>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // Cancel success carries no data to check, so any successful reply counts.
                        mvpView.hide();
                        mvpView.onCancelOrderSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        mvpView.onCancelOrderFailure(code, msg);
                    }
                });
    }

    @Override
    public void getAliPayConfig() {
        mvpView.showLoading("正在支付");
        addSubscription(appStores.getAliPayConfig(mvpView.getOrderId()),
                new ApiCallback<BaseModel<String>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        mvpView.hide();
                        // The data is passed to the view as returned; a null payload reaches
                        // onGetAliPayConfigSuccess as null.
                        mvpView.onGetAliPayConfigSuccess(model.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        // Both payment methods report errors through the one onGetPayConfigFailure
                        // callback, so the callback alone does not say which method failed.
                        mvpView.onGetPayConfigFailure(code, msg);
                    }
                });
    }

    @Override
    public void getWxPayConfig() {
        mvpView.showLoading("正在支付");
        addSubscription(appStores.getWxPayConfig(mvpView.getOrderId()),
                new ApiCallback<BaseModel<Map<String, String>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<Map<String, String>> model) {
                        mvpView.hide();
                        mvpView.onGetWxPayParamsSuccess(model.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        mvpView.onGetPayConfigFailure(code, msg);
                    }
                });
    }

}
