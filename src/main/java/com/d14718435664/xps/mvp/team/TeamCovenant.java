/*
 * Declares the contract for a team statistics screen. The view supplies start and end date text
 * and receives either the statistic or a code and message. The presenter starts the load, and the
 * store sends it as a form-encoded POST to /api/finance/team-index.
 */
package com.d14718435664.xps.mvp.team;

import com.d14718435664.xps.entity.TeamStatisticInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TeamCovenant {

    interface MvpView extends BaseView {
        void onGetStatisticSuccess(TeamStatisticInfo teamStatisticInfo);

        void onGetStatisticFailure(int code, String msg);

        String getStartTimeText();

        String getEndTimeText();
    }

    interface Presenter {
        void getStatistic();
    }

    interface MvpStores {
        @FormUrlEncoded
        @POST("/api/finance/team-index")
        Observable<BaseModel<TeamStatisticInfo>> getStatistic(@Field("start_date") String startTimeText, @Field("end_date") String endTimeText);
    }
}
