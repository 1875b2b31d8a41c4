/*
 * Contract for a paged merchant list. The presenter asks for a page by index, and the store posts
 * offset and limit as form fields. Success returns the page index together with the merchants, and
 * failure returns a code and a message.
 */
package com.d14718435664.xps.mvp.merchant;

import com.d14718435664.xps.entity.MerchantInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MerchantListCovenant {

    interface Presenter {

        void getList(int pageIndex);

    }

    interface MvpView extends BaseView {
        void onGetListSuccess(int pageIndex, List<MerchantInfo> result);

        void onGetListFailure(int code, String msg);

    }


    interface MvpStores {

        @POST("/api/finance/my-merchants")
        @FormUrlEncoded
        Observable<BaseModel<List<MerchantInfo>>> getList(@Field("offset") int offset, @Field("limit") int limit);

    }
}
