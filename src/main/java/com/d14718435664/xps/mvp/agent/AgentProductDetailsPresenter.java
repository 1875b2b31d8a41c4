/*
 * Loads one product for the id the view reports and hands the result back to the view.
 */
package com.d14718435664.xps.mvp.agent;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class  AgentProductDetailsPresenter extends BasePresenter<AgentProductDetailsCovenant.MvpView, AgentProductDetailsCovenant.MvpStores> implements AgentProductDetailsCovenant.Presenter {

    public AgentProductDetailsPresenter(AgentProductDetailsCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getProduct() {
        // The id is read from the view when this call is made, so the view must be able to answer
        // getProductId when getProduct runs. No loading indicator is shown.
        addSubscription(appStores.getProduct(mvpView.getProductId()), new ApiCallback<BaseModel<GoodsInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<GoodsInfo> model) {
                // A success with no data is turned into a PAGE_DATA_EMPTY failure, so the view
                // handles it like any other error.
                if (model.getData() == null) {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "商品已下架或已删除");
                    return;
                }

                mvpView.onGetProductSuccess(model.getData());
            }

            @Override
            public void onFailure(int failureCode, String failureMsg) {
                mvpView.onGetProductFailure(failureCode, failureMsg);
            }
        });
    }
}
