/*
 * Contract for a product details screen. The presenter method takes no argument because the
 * product id is pulled from the view through getProductId. The id is posted as product_id, and the
 * single product or an error code and message comes back.
 */
package com.d14718435664.xps.mvp.mall;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MallGoodsDetailsCovenant {
    interface Presenter {

        void getProduct();

    }

    interface MvpView extends BaseView {

        long getProductId();

        void onGetProductSuccess(GoodsInfo result);

        void onGetProductFailure(int code, String msg);

    }


    interface MvpStores {

        @POST("/api/product/load")
        @FormUrlEncoded
        Observable<BaseModel<GoodsInfo>> getProduct(@Field("product_id") long product_id);

    }
}
