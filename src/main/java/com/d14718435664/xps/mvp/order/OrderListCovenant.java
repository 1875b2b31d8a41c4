/*
 * Declares the contract for a paged order list. The view supplies the category text and paid state
 * used as filters. The presenter loads pages and starts payment for an order chosen by id, and
 * MvpStores maps these actions to form-encoded POSTs.
 */
package com.d14718435664.xps.mvp.order;

import com.d14718435664.xps.entity.OrderInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderListCovenant {

    interface MvpView extends BaseView{

        String getCategoryText();

        /**
         * Sent to the server as the is_paid form field.
         */
        int getOrderState();

        /**
         * The page index is returned with the list so the view knows which requested page the
         * results belong to.
         */
        void onGetListSuccess(int pageIndex, List<OrderInfo> list);

        void onGetListFailure(int code, String msg);

        void onGetAliPayConfigSuccess(String payConfig);

        void onGetWxPayParamsSuccess(Map<String, String> payParams);

        void onGetPayConfigFailure(int code, String msg);
    }

    interface Presenter{

        void getList(int pageIndex);

        void getAliPayConfig(String orderId);

        void getWxPayConfig(String orderId);
    }

    interface MvpStores{
        /**
         * The time bounds, offset and limit are plain ints, so every one must be supplied; the
         * presenter sends 0 for both times.
         */
        @FormUrlEncoded
        @POST("/api/order/list")
        Observable<BaseModel<List<OrderInfo>>> getList(
                @Field("category")String categoryText,
                @Field("is_paid")int orderState,
                @Field("start_time")int startTime,
                @Field("end_time")int endTime,
                @Field("offset")int pageIndex,
                @Field("limit")int pageSize);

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
