/*
 * Declares the contract for a paged list of agent products. The presenter is asked for a page
 * index, and the view receives that index with the goods, or a failure. MvpStores posts category,
 * offset and limit as form fields.
 */
package com.d14718435664.xps.mvp.agent;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AgentProductListCovenant {

    interface Presenter {

        void getGoods(int pageIndex);

    }


    interface MvpView extends BaseView {

        /**
         * requestPageIndex echoes the index that was passed to getGoods.
         */
        void onGetGoodsSuccess(int requestPageIndex, List<GoodsInfo> goods);

        void onGetGoodsFailure(int failureCode, String failureMsg);

    }

    interface MvpStores {

        @FormUrlEncoded
        @POST("/api/product/list")
        Observable<BaseModel<List<GoodsInfo>>> getGoods(@Field("category") String category,
                                                        @Field("offset") int offset,
                                                        @Field("limit") int limit);
    }
}
