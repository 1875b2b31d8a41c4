/*
 * Loads one page of equipment for the view's activation state and passes it to the view. A null or
 * empty page is treated as a failure, so the view handles both cases through one error path.
 */
package com.d14718435664.xps.mvp.equipment;

import com.d14718435664.xps.entity.EquipmentInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class EquipmentActivePresenter extends BasePresenter<EquipmentActiveCovenant.MvpView, EquipmentActiveCovenant.MvpStores>
        implements EquipmentActiveCovenant.Presenter {
    public EquipmentActivePresenter(EquipmentActiveCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getList(final int pageIndex) {
        // The page index goes in the offset field with a fixed limit of 10. The state is read from
        // the view each time this runs, so the view must report the wanted state before every
        // request.
        addSubscription(appStores.getList(mvpView.getActiveState(), pageIndex, 10), new ApiCallback<BaseModel<List<EquipmentInfo>>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<List<EquipmentInfo>> model) {
                if (null != model.getData() && model.getData().size() > 0) {
                    mvpView.onGetListSuccess(pageIndex, model.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetListFailure(code, msg);
            }
        });
    }
}
