/*
 * Fetches one page of reward records. getList reads all filter values from the view at call time,
 * posts them with a page size of 20, and reports either a non-empty list or a failure.
 */
package com.d14718435664.xps.mvp.profit;

import com.d14718435664.xps.entity.ProfitRecordInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class ProfitRecordPresenter extends BasePresenter<ProfitRecordCovenant.MvpView, ProfitRecordCovenant.MvpStores> implements ProfitRecordCovenant.Presenter {

    public ProfitRecordPresenter(ProfitRecordCovenant.MvpView mvpView) {
        this.attachView(mvpView);
    }

    @Override
    public void getList(int pageIndex) {
        // pageIndex goes into the offset field and the limit is fixed at 20. For example,
        // getList(2) posts offset=2 and limit=20 with the view's current filters.
        addSubscription(appStores.getList(mvpView.getBonusType(), mvpView.getSelectDateState(), mvpView.getStartDate(), mvpView.getEndDate(), pageIndex, 20),
                new ApiCallback<BaseModel<List<ProfitRecordInfo>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<List<ProfitRecordInfo>> model) {
                        // A null or empty list is reported as a PAGE_DATA_EMPTY failure, so a page
                        // with no records reaches onGetListFailure, not onGetListSuccess.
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
