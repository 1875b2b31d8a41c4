/*
 * Groups the view, store and presenter contracts for finance details; all three are empty.
 */
package com.d14718435664.xps.mvp.finance;

import com.belratro.common.base.BaseView;

public interface FinanceDetailsCovenant {

    interface MvpView extends BaseView {

    }

    interface MvpStores {

    }

    interface Presenter {

    }
}
