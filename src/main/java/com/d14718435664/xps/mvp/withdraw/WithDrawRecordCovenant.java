/*
 * Declares the contract for a paged withdrawal record list. The presenter takes a page index, and
 * the store posts offset and limit as form fields to /api/finance/my-withdrawal-log. The view
 * receives the page index with its records, or a failure code and message.
 */
package com.d14718435664.xps.mvp.withdraw;

import com.d14718435664.xps.entity.WithdrawRecordInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WithDrawRecordCovenant {
    interface MvpView extends BaseView {
        void onGetListSuccess(int pageIndex, List<WithdrawRecordInfo> list);

        void onGetListFailure(int code, String msg);
    }

    interface Presenter {
        void getList(int pageIndex);
    }

    interface MvpStores {
        @FormUrlEncoded
        @POST("/api/finance/my-withdrawal-log")
        Observable<BaseModel<List<WithdrawRecordInfo>>> getList(@Field("offset") int offset, @Field("limit") int limit);
    }

}
