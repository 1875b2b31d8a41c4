/*
 * Loads one product for the details view: it reads the id from the view, posts it through the
 * store, and passes the result to onGetProductSuccess or onGetProductFailure. No loading indicator
 * is shown or hidden here.
 */
package com.d14718435664.xps.mvp.mall;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class MallGoodsDetailsPresenter extends BasePresenter<MallGoodsDetailsCovenant.MvpView, MallGoodsDetailsCovenant.MvpStores> implements MallGoodsDetailsCovenant.Presenter {
    public MallGoodsDetailsPresenter(MallGoodsDetailsCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getProduct() {
        addSubscription(appStores.getProduct(mvpView.getProductId()), new ApiCallback<BaseModel<GoodsInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<GoodsInfo> model) {
                if (model.getData() != null) {
                    mvpView.onGetProductSuccess(model.getData());
                } else {
                    // A successful response with null data is sent through this callback's own
                    // onFailure with PAGE_DATA_EMPTY. The view therefore handles a missing product
                    // on the same path as a request error.
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "商品已下架或已删除");
                }

            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.onGetProductFailure(code, error);
            }
        });

    }
}
