/*
 * Declares the contract for one order's detail screen. The view supplies the order id and receives
 * the load, cancel and payment results. The presenter exposes the four actions, and MvpStores maps
 * each action to a form-encoded POST that sends only that id.
 */
package com.d14718435664.xps.mvp.order;

import com.d14718435664.xps.entity.OrderInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderDetailsCovenant {

    /**
     * Alipay success gets one string and WeChat success gets a key-value map, but both share one
     * payment failure callback.
     */
    interface MvpView extends BaseView{

        String getOrderId();

        void onGetOrderInfoSuccess(OrderInfo orderInfo);

        void onGetOrderInfoFailure(int code, String msg);

        void onCancelOrderSuccess();

        void onCancelOrderFailure(int code, String msg);

        void onGetAliPayConfigSuccess(String payConfig);

        void onGetWxPayParamsSuccess(Map<String, String> payParams);

        void onGetPayConfigFailure(int code, String msg);
    }

    interface Presenter{

        void getOrderInfo();

        void cancelOrder();

        void getAliPayConfig();

        void getWxPayConfig();
    }

    interface MvpStores{

        /**
         * Each request sends the order id under the form key order_id; only the response type
         * differs.
         */
        @FormUrlEncoded
        @POST("/api/order/load")
        Observable<BaseModel<OrderInfo>> getOrderInfo(
                @Field("order_id")String orderId);

        @FormUrlEncoded
        @POST("/api/order/cancel")
        Observable<BaseModel> cancelOrder(
                @Field("order_id")String orderId);

        @FormUrlEncoded
        @POST("/api/payment/alipay/purchase")
        Observable<BaseModel<String>> getAliPayConfig(
                @Field("order_id")String orderId);

        @FormUrlEncoded
        @POST("/api/payment/wechatpay/purchase")
        Observable<BaseModel<Map<String, String>>> getWxPayConfig(
                @Field("order_id")String orderId);
    }
}
