/*
 * Loads pages of distribution records for the view's return flag and undoes a single distribution
 * on request. Null or empty pages go to onGetListFailure with PAGE_DATA_EMPTY. The undo request
 * shows a loading indicator and hides it before either callback, while the list request shows
 * none.
 */
package com.d14718435664.xps.mvp.equipment;

import com.d14718435664.xps.entity.EquipmentAllocateInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class EquipmentAllocateRecordPresenter extends BasePresenter<EquipmentAllocateRecordCovenant.MvpView, EquipmentAllocateRecordCovenant.MvpStores>
        implements EquipmentAllocateRecordCovenant.Presenter {
    public EquipmentAllocateRecordPresenter(EquipmentAllocateRecordCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getList(final int pageIndex) {
        // pageIndex goes in the offset field with a fixed limit of 10, and the return flag is
        // taken from the view each time this runs.
        addSubscription(appStores.getList(mvpView.getReturnState(), pageIndex, 10), new ApiCallback<BaseModel<List<EquipmentAllocateInfo>>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<List<EquipmentAllocateInfo>> model) {
                if (null != model.getData() && model.getData().size() > 0) {
                    mvpView.onGetListSuccess(pageIndex, model.getData());
                } else {
                    // An empty page is routed through onFailure so the view handles it the same
                    // way as a server error.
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
    public void distributeUndo(long distributeId) {
        mvpView.showLoading("正在回拨");
        addSubscription(appStores.distributeUndo(distributeId), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The indicator is hidden before either view callback, so the view's handlers run
                // with it already dismissed.
                mvpView.hide();
                mvpView.onDistributeUndoSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.onDistributeUndoFailure(code, msg);
            }
        });
    }
}
