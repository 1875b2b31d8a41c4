/*
 * Loads pages of orders using the attached view's category and paid-state filters, and requests
 * Alipay or WeChat payment data for an order id given by the caller. List loads show no loading
 * message, while the payment actions show one and hide it on both outcomes. A missing or empty
 * list is reported as a failure.
 */
package com.d14718435664.xps.mvp.order;

import com.d14718435664.xps.entity.OrderInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class OrderListPresenter
        extends BasePresenter<OrderListCovenant.MvpView, OrderListCovenant.MvpStores>
        implements OrderListCovenant.Presenter {

    public OrderListPresenter(OrderListCovenant.MvpView mvpView) {
        super();
        attachView(mvpView);
    }

    /**
     * pageIndex is final so the anonymous callback can capture it and return it with the result.
     * For pageIndex 2 the request sends offset=2, limit=10, start_time=0 and end_time=0, with
     * category and is_paid read from the view at call time.
     */
    public void getList(final int pageIndex) {
        addSubscription(appStores.getList(
                mvpView.getCategoryText(), mvpView.getOrderState(), 0, 0, pageIndex, 10),
                new ApiCallback<BaseModel<List<OrderInfo>>>(mvpView){
                    @Override
                    public void onSuccess(BaseModel<List<OrderInfo>> model) {
                        // Null data and an empty list both become a PAGE_DATA_EMPTY failure with a
                        // no-data message, so an empty page and a request error both reach the
                        // view through onGetListFailure.
                        if (model.getData() != null && model.getData().size() > 0){
                            mvpView.onGetListSuccess(pageIndex, model.getData());
                        } else {
                            onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onGetListFailure(code, msg);
                    }
                });
    }

    @Override
    public void getAliPayConfig(String orderId) {
        // Unlike on the detail screen, the order id comes from the argument, not from the view.
        mvpView.showLoading("正在支付");
        addSubscription(appStores.getAliPayConfig(orderId),
                new ApiCallback<BaseModel<String>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        mvpView.hide();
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
                        mvpView.onGetPayConfigFailure(code, msg);
                    }
                });
    }
}
