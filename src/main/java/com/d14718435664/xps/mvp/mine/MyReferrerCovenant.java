/*
 * Contract for the referrer screen with two independent lookups, each with its own success and
 * failure callbacks on the view. The partner lookup returns a TeamHomeInfo from the finance
 * endpoint, but the view receives only the AffiliateInfo taken from it. The referee lookup returns
 * a UserInfo directly. Failure callbacks take an int code and a message, so the presenter can
 * report an empty result through the same path as a server error.
 */
package com.d14718435664.xps.mvp.mine;

import com.d14718435664.xps.entity.AffiliateInfo;
import com.d14718435664.xps.entity.TeamHomeInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;
import com.belratro.common.entity.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Describe: 我的推荐人
 */


public interface MyReferrerCovenant {
    interface Presenter {
        /**
         * 获取联盟商（推荐人）
         */
        void getPartner();

        /**
         * 我的推荐人
         */
        void getReferee();
    }

    interface MvpView extends BaseView {

        /**
         * 获取联盟商成功
         * @param affiliate 联盟商
         */
        void onGetPartnerSuccess(AffiliateInfo affiliate);

        /**
         * 获取联盟商失败
         * @param message 失败提示
         */
        void onGetPartnerFailure(int code, String message);

        /**
         * 获取用户推荐人成功
         * @param userInfo 用户信息
         */
        void onGetRefereeSuccess(UserInfo userInfo);

        /**
         * 获取用户推荐人失败
         * @param message 失败提示
         */
        void onGetRefereeFailure(int code, String message);
    }

    interface MvpStores {

        /**
         * 我的联盟商
         */
        @POST("/api/finance/my-partner")
        Observable<BaseModel<TeamHomeInfo>> getPartner();

        /**
         * 我的推荐人
         */
        @POST("/api/user/my-references")
        Observable<BaseModel<UserInfo>> getReferee();
    }
}
