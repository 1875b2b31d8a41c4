/*
 * Declares empty store, presenter and view contracts, so the matching presenter only attaches a
 * view.
 */
package com.d14718435664.xps.mvp.equipment;

import com.belratro.common.base.BaseView;

public interface EquipmentAllocateHomeCovenant {
    interface MvpStores {

    }

    interface Presenter {

    }

    interface MvpView extends BaseView {

    }
}
