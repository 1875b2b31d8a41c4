/*
 * Declares the contract for confirming a new order. The view receives the default address, the
 * created order id and the payment data. The presenter exposes loading the address, creating the
 * order and the two payment requests, and MvpStores maps these actions to POST endpoints.
 */
package com.d14718435664.xps.mvp.order;

import com.d14718435664.xps.entity.AddressInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SureOrderCovenant {

    interface MvpView extends BaseView{

        void onGetDefaultAddressSuccess(AddressInfo addressInfo);

        void onGetDefaultAddressFailure(int code, String msg);

        void onCreateOrderSuccess(String orderId);

        void onCreateOrderFailure(int code, String msg);

        void onGetAliPayConfigSuccess(String payConfig);

        void onGetWxPayParamsSuccess(Map<String, String> payParams);

        void onGetPayConfigFailure(int code, String msg);

    }

    interface Presenter{

        void getDefaultAddress();

        /**
         * number is sent as quantity and userNote as comment, so the presenter's argument names
         * differ from the form keys.
         */
        void createOrder(String category, long productId, long addressId, int number, String userNote);

        void getAliPayConfig(String orderId);

        void getWxPayConfig(String orderId);
    }

    interface MvpStores{
        @POST("/api/user/load-default-address")
        Observable<BaseModel<AddressInfo>> getDefaultAddress();

        /**
         * The reply is a string map, and the presenter reads the new order's id from it under
         * order_id.
         */
        @FormUrlEncoded
        @POST("/api/order/add")
        Observable<BaseModel<Map<String, String>>> createOrder(
                @Field("category")String category,
                @Field("product_id")long productId,
                @Field("address_id")long addressId,
                @Field("quantity")int number,
                @Field("comment")String userNote);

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
