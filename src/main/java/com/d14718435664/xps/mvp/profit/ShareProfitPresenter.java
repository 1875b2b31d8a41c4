/*
 * Fetches one page of a tag-selected reward list. getList reads the tag, bonus type and dates from
 * the view, posts them to that tag's endpoint with a page size of 20, and routes the outcome to
 * the view's success or failure callback.
 */
package com.d14718435664.xps.mvp.profit;

import com.d14718435664.xps.entity.ProfitRecordInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class ShareProfitPresenter extends BasePresenter<ShareProfitCovenant.MvpView, ShareProfitCovenant.MvpStores> implements ShareProfitCovenant.Presenter {

    public ShareProfitPresenter(ShareProfitCovenant.MvpView mvpView) {
        this.attachView(mvpView);
    }

    @Override
    public void getList(int pageIndex) {
        // is_select_date is fixed at 1 here rather than read from the view. pageIndex is sent as
        // the offset, so getList(0) posts offset=0 and limit=20.
        addSubscription(appStores.getList(mvpView.getPageTag(), mvpView.getBonusType(), 1, mvpView.getStartDate(), mvpView.getEndDate(), pageIndex, 20),
                new ApiCallback<BaseModel<List<ProfitRecordInfo>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseModel<List<ProfitRecordInfo>> model) {
                        // Null or empty data becomes a PAGE_DATA_EMPTY failure, so the view
                        // handles an empty page in onGetListFailure.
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
