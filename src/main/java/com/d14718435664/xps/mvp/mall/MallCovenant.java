/*
 * Contract linking a goods list screen, its presenter and a form-encoded POST for product lists.
 * The presenter is asked for a page by index, and the store call takes a category, an offset and a
 * limit. Results go back through view callbacks that also carry the page index.
 */
package com.d14718435664.xps.mvp.mall;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MallCovenant {
    interface Presenter {

        void getGoods(int pageIndex);

    }

    interface MvpView extends BaseView {
        void onGetGoodsSuccess(int pageIndex, List<GoodsInfo> result);

        void onGetGoodsFailure(int code, String msg);

    }


    interface MvpStores {

        @POST("/api/product/list")
        @FormUrlEncoded
        Observable<BaseModel<List<GoodsInfo>>> getGoods(@Field("category") String category, @Field("offset") int offset, @Field("limit") int limit);

    }
}
