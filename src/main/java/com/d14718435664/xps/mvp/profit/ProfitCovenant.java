/*
 * Declares the view, network and presenter contracts for the reward summary. The presenter reads a
 * date range from the view and posts it, and the view gets back a map of names to decimal amounts,
 * or an error code and message.
 */
package com.d14718435664.xps.mvp.profit;

import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我的奖励
 */

public interface ProfitCovenant {
    interface MvpView extends BaseView {
        void onGetProfitSuccess(Map<String, BigDecimal> data);

        void onGetProfitFailure(int code, String msg);

        /**
         * The start and end texts are sent unchanged as the start_date and end_date form fields.
         */
        String getStartTimeText();

        String getEndTimeText();
    }

    interface MvpStores {
        @FormUrlEncoded
        @POST("/api/finance/my-bonus")
        Observable<BaseModel<Map<String, BigDecimal>>> getProfit(@Field("start_date") String start_date,
                                                                 @Field("end_date") String end_date);

    }

    interface Presenter {
        void getProfit();
    }
}
