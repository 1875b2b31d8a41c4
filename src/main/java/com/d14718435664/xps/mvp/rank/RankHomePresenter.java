/*
 * Presenter for the ranking home screen; it only attaches its view and issues no requests.
 */
package com.d14718435664.xps.mvp.rank;

import com.belratro.common.base.BasePresenter;

public class RankHomePresenter extends BasePresenter<RankHomeCovenant.MvpView, RankHomeCovenant.MvpStores> implements RankHomeCovenant.Presenter {

    public RankHomePresenter(RankHomeCovenant.MvpView mvpView) {
        this.attachView(mvpView);
    }
}
