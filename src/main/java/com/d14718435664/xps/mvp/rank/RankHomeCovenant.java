/*
 * Declares view, store and presenter contracts for the ranking home screen. All three are empty,
 * so no request is defined here.
 */
package com.d14718435664.xps.mvp.rank;

import com.belratro.common.base.BaseView;

/**
 * 排行榜
 */

public interface RankHomeCovenant {
    interface MvpView extends BaseView {
    }

    interface MvpStores {
    }

    interface Presenter {
    }
}
