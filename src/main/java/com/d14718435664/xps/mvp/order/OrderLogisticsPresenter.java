/*
 * Presenter for the order logistics screen that attaches its view at construction and defines no
 * requests.
 */
package com.d14718435664.xps.mvp.order;

import com.belratro.common.base.BasePresenter;

public class OrderLogisticsPresenter
        extends BasePresenter<OrderLogisticsCovenant.MvpView, OrderLogisticsCovenant.MvpStores>
        implements OrderLogisticsCovenant.Presenter {

    public OrderLogisticsPresenter(OrderLogisticsCovenant.MvpView mvpView) {
        super();
        attachView(mvpView);
    }

}
