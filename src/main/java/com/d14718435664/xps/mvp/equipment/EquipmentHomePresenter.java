/*
 * Attaches the given view when constructed and makes no requests, because its contract declares
 * none.
 */
package com.d14718435664.xps.mvp.equipment;

import com.belratro.common.base.BasePresenter;

public class EquipmentHomePresenter extends BasePresenter<EquipmentHomeCovenant.MvpView, EquipmentHomeCovenant.MvpStores>
        implements EquipmentHomeCovenant.Presenter {
    public EquipmentHomePresenter(EquipmentHomeCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

}
