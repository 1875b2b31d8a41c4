/*
 * Declares the contract for loading one agent product: the view supplies the product id and
 * receives either the GoodsInfo or a failure. MvpStores posts that id as product_id to the product
 * load endpoint.
 */
package com.d14718435664.xps.mvp.agent;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AgentProductDetailsCovenant {

    interface Presenter {

        void getProduct();

    }


    interface MvpView extends BaseView {

        long getProductId();

        void onGetProductSuccess(GoodsInfo goodsInfo);

        void onGetProductFailure(int failureCode, String failureMsg);

    }

    interface MvpStores {

        @FormUrlEncoded
        @POST("/api/product/load")
        Observable<BaseModel<GoodsInfo>> getProduct(@Field("product_id") long productId);
    }
}
