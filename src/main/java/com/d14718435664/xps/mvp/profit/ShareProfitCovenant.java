/*
 * Declares the contracts for a reward list whose endpoint is chosen at run time. The view supplies
 * a page tag that Retrofit puts into the path, plus a bonus type and date range that are sent as
 * form fields along with paging values.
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
import retrofit2.http.Path;

/**
 * 收益列表，接口路径由 tag 决定
 */
public interface ShareProfitCovenant {
    interface MvpView extends BaseView {
        void onGetListSuccess(int pageIndex, List<ProfitRecordInfo> modelList);

        void onGetListFailure(int code, String msg);

        String getPageTag();

        String getStartDate();

        String getEndDate();

        String getBonusType();

    }

    interface MvpStores {
        @FormUrlEncoded
        @POST("/api/finance/{tag}")
        Observable<BaseModel<List<ProfitRecordInfo>>> getList(@Path("tag") String tag,
                                                              @Field("bonus_type") String bonus_type,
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
