/*
 * Fetches one page of withdrawal records and passes them to the view tagged with the page index
 * that was requested, or reports a failure code and message instead.
 */
package com.d14718435664.xps.mvp.withdraw;

import com.d14718435664.xps.entity.WithdrawRecordInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class WithDrawRecordPresenter extends BasePresenter<WithDrawRecordCovenant.MvpView, WithDrawRecordCovenant.MvpStores> implements WithDrawRecordCovenant.Presenter {
    public WithDrawRecordPresenter(WithDrawRecordCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getList(final int pageIndex) {
        // The requested page index goes out unchanged as the offset field, with a fixed limit of
        // 20; for example, getList(2) posts offset=2 and limit=20.
        addSubscription(appStores.getList(pageIndex, 20), new ApiCallback<BaseModel<List<WithdrawRecordInfo>>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<List<WithdrawRecordInfo>> model) {
                // A null or empty list becomes a failure with the empty-page code, so
                // onGetListSuccess is only reached with at least one record.
                if (model.getData() != null && model.getData().size() > 0) {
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
