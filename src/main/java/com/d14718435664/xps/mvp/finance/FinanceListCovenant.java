/*
 * Declares the finance list contract: the view supplies a type and receives pages or failures,
 * while the store posts a form to fetch one page.
 */
package com.d14718435664.xps.mvp.finance;

import com.d14718435664.xps.entity.FinanceInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FinanceListCovenant {

    interface MvpView extends BaseView {

        /**
         * Read by the presenter on every request and sent as the "type" form field.
         */
        int getDataType();

        void onGetListSuccess(int pageIndex, List<FinanceInfo> list);

        void onGetListFailure(int code, String msg);
    }

    interface MvpStores {

        /**
         * Sent form-encoded; the presenter passes its page index straight through as offset, with
         * a fixed limit.
         */
        @FormUrlEncoded
        @POST("/api/index/get-financelink")
        Observable<BaseModel<List<FinanceInfo>>> getList(@Field("type") int type, @Field("offset") int offset, @Field("limit") int limit);

    }

    interface Presenter {

        void getList(int pageIndex);
    }
}
