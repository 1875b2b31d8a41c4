/*
 * Declares the team home contract: a parameterless post to the partner endpoint returns one info
 * object, which the view gets through a success or failure callback.
 */
package com.d14718435664.xps.mvp.home;

import com.d14718435664.xps.entity.TeamHomeInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface TeamHomeCovenant {

    interface MvpView extends BaseView {

        void onGetTeamHomeInfoSuccess(TeamHomeInfo data);

        void onGetTeamHomeInfoFailure(int code, String msg);
    }

    interface MvpStores {

        @POST("/api/finance/my-partner")
        Observable<BaseModel<TeamHomeInfo>> getHomeInfo();

    }

    interface Presenter {

        void getHomeInfo();
    }
}
