/*
 * Requests one page of products in a fixed category and reports it to the view together with the
 * page index it was asked for.
 */
package com.d14718435664.xps.mvp.agent;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class  AgentProductListPresenter extends BasePresenter<AgentProductListCovenant.MvpView, AgentProductListCovenant.MvpStores> implements AgentProductListCovenant.Presenter {

    public AgentProductListPresenter(AgentProductListCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getGoods(final int pageIndex) {
        // The page index is sent unchanged as offset, with a fixed limit of 10, so getGoods(3)
        // posts category=posmachine, offset=3, limit=10.
        addSubscription(appStores.getGoods("posmachine", pageIndex, 10), new ApiCallback<BaseModel<List<GoodsInfo>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<GoodsInfo>> model) {
                // An empty or missing page becomes a PAGE_DATA_EMPTY failure, so the view never
                // receives an empty list through onGetGoodsSuccess.
                if (model.getData() == null || model.getData().size() <= 0) {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无产品");
                    return;
                }
                mvpView.onGetGoodsSuccess(pageIndex, model.getData());
            }

            @Override
            public void onFailure(int failureCode, String failureMsg) {
                mvpView.onGetGoodsFailure(failureCode, failureMsg);
            }
        });
    }
}
