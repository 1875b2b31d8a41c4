/*
 * Declares the contracts for the paged reward record list. The view supplies a bonus type, a
 * date-selection flag and a date range, and the presenter posts them with paging fields to the
 * record endpoint. Each page comes back to the view together with the page index it was requested
 * for.
 */
package com.d14718435664.xps.mvp.profit;

import com.d14718435664.xps.entity.ProfitRecordInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 奖励记录
 */

public interface ProfitRecordCovenant {
    interface MvpView extends BaseView {
        /**
         * pageIndex is the value the caller passed to getList, returned unchanged alongside the
         * records it fetched.
         */
        void onGetListSuccess(int pageIndex, List<ProfitRecordInfo> modelList);

        void onGetListFailure(int code, String msg);

        /**
         * The returned int is sent as the is_select_date form field exactly as given.
         */
        int getSelectDateState();

        String getStartDate();

        String getEndDate();

        String getBonusType();

    }

    interface MvpStores {
        @FormUrlEncoded
        @POST("/api/finance/my-bonus-log")
        Observable<BaseModel<List<ProfitRecordInfo>>> getList(@Field("bonus_type") String bonus_type,
                                                              @Field("is_select_date") int is_select_date,
                                                              @Field("start_date") String start_date,
                                                              @Field("end_date") String end_date,
                                                              @Field("offset") int offset,
                                                              @Field("limit") int limit);

    }

    interface Presenter {
        void getList(int pageIndex);
    }
}
