/*
 * Fetches the notice result and passes only its ordinary notices to the view, reporting any
 * missing level as a failure.
 */
package com.d14718435664.xps.mvp.home;

import com.d14718435664.xps.entity.NoticeResultInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class NoticeListPresenter extends BasePresenter<NoticeListCovenant.MvpView, NoticeListCovenant.MvpStores> implements NoticeListCovenant.Presenter {

    public NoticeListPresenter(NoticeListCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getList() {
        addSubscription(appStores.getList(), new ApiCallback<BaseModel<NoticeResultInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<NoticeResultInfo> data) {
                // Checks the wrapper, then the ordinary list, then its size, in that order, so no
                // getter is called on null. Any miss reports PAGE_DATA_EMPTY through onFailure.
                if (data.getData() != null && data.getData().getOrdinary() != null && data.getData().getOrdinary().size() > 0) {
                    mvpView.onGetListSuccess(data.getData().getOrdinary());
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
