/*
 * Drives three requests: a paged equipment list filtered by state and serial range, the partner
 * list, and the handing of chosen machines to a partner. Partner loading and distribution show a
 * loading indicator and hide it on either outcome, while the list request shows none. Empty list
 * or partner results go to the failure callbacks with PAGE_DATA_EMPTY.
 */
package com.d14718435664.xps.mvp.equipment;

import com.d14718435664.xps.entity.EquipmentInfo;
import com.d14718435664.xps.entity.TeamHomeInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class EquipmentAllocatePresenter extends BasePresenter<EquipmentAllocateCovenant.MvpView, EquipmentAllocateCovenant.MvpStores>
        implements EquipmentAllocateCovenant.Presenter {
    public EquipmentAllocatePresenter(EquipmentAllocateCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getList(final int pageIndex) {
        // The serial bounds come from the view each time this runs. pageIndex goes in the offset
        // field with a fixed limit of 10.
        addSubscription(appStores.getList(mvpView.getActiveState(), mvpView.getStartSNN(), mvpView.getEndSNN(), pageIndex, 10), new ApiCallback<BaseModel<List<EquipmentInfo>>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<List<EquipmentInfo>> model) {
                if (null != model.getData() && model.getData().size() > 0) {
                    mvpView.onGetListSuccess(pageIndex, model.getData());
                } else {
                    // Calling onFailure here keeps empty results on the same path as server
                    // errors, so the view receives onGetListFailure with PAGE_DATA_EMPTY.
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetListFailure(code, msg);
            }
        });
    }

    @Override
    public void getPartner() {
        mvpView.showLoading("加载合伙人");
        addSubscription(appStores.getPartner(), new ApiCallback<BaseModel<TeamHomeInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<TeamHomeInfo> model) {
                // This needs non-null data, a non-null subordinates list and at least one entry.
                // Any other case falls to onFailure, which also hides the loading indicator.
                if (null != model.getData() && null != model.getData().getSubordinates() && model.getData().getSubordinates().size() > 0) {
                    mvpView.hide();
                    mvpView.onGetPartnerSuccess(model.getData().getSubordinates());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无合伙人");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.onGetPartnerFailure(code, msg);
            }
        });
    }

    @Override
    public void distribute(long bindUserId, List<Long> posmachineIds) {
        mvpView.showLoading("正在下拨");
        // The ID list is sent through toString. For a standard List such as an ArrayList holding 5
        // and 7, that gives "[5, 7]".
        addSubscription(appStores.distribute(posmachineIds.toString(), bindUserId), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                mvpView.hide();
                mvpView.onDistributeSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.onDistributeFailure(code, msg);
            }
        });
    }
}
