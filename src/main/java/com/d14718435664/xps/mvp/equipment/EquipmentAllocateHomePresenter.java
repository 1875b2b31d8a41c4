/*
 * Attaches the given view when constructed and makes no requests, because its contract declares
 * none.
 */
package com.d14718435664.xps.mvp.equipment;

import com.belratro.common.base.BasePresenter;

public class EquipmentAllocateHomePresenter extends BasePresenter<EquipmentAllocateHomeCovenant.MvpView, EquipmentAllocateHomeCovenant.MvpStores>
        implements EquipmentAllocateHomeCovenant.Presenter {
    public EquipmentAllocateHomePresenter(EquipmentAllocateHomeCovenant.MvpView mvpView) {
        attachView(mvpView);
    }
}
