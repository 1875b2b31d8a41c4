/*
 * Declares the contracts for the active ranking. The presenter posts offset and limit to the
 * ranking endpoint, and the view receives one RankHomeInfo or an error code and message.
 */
package com.d14718435664.xps.mvp.rank;

import com.d14718435664.xps.entity.RankHomeInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 排行榜-活跃榜
 */

public interface RankActiveCovenant {
    interface MvpView extends BaseView {
        void onGetRankSuccess(RankHomeInfo rankHomeInfo);

        void onGetRankFailure(int code, String msg);

    }

    interface MvpStores {
        @FormUrlEncoded
        @POST("/api/finance/ranking")
        Observable<BaseModel<RankHomeInfo>> getRank(@Field("offset") int offset,
                                                    @Field("limit") int limit);

    }

    interface Presenter {
        void getRank();
    }
}
