/*
 * Fetches one page of goods for the mall list and passes it back to the view along with the page
 * index it was asked for. The view can use that index to tell a first load from a later page. A
 * request error and an empty result both arrive through onGetGoodsFailure.
 */
package com.d14718435664.xps.mvp.mall;

import com.d14718435664.xps.entity.GoodsInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.util.List;

public class MallPresenter extends BasePresenter<MallCovenant.MvpView, MallCovenant.MvpStores> implements MallCovenant.Presenter {

    public MallPresenter(MallCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getGoods(int pageIndex) {
        // pageIndex is passed straight through as offset, with no multiplying by the limit: page 2
        // sends offset 2 and limit 10 under the fixed category string.
        addSubscription(appStores.getGoods("shoping_mall", pageIndex, 10), new ApiCallback<BaseModel<List<GoodsInfo>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<GoodsInfo>> model) {
                // A null list and an empty list both become a PAGE_DATA_EMPTY failure, so
                // onGetGoodsSuccess never receives an empty list.
                if (model.getData() != null && model.getData().size() > 0) {
                    mvpView.onGetGoodsSuccess(pageIndex, model.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无商品");
                }

            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.onGetGoodsFailure(code, error);
            }
        });

    }
}
