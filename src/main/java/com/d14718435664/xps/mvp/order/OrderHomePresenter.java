/*
 * Presenter for the order home screen that only attaches its view at construction and declares no
 * requests.
 */
package com.d14718435664.xps.mvp.order;

import com.belratro.common.base.BasePresenter;

public class OrderHomePresenter
        extends BasePresenter<OrderHomeCovenant.MvpView, OrderHomeCovenant.MvpStores>
        implements OrderHomeCovenant.Presenter {

    public OrderHomePresenter(OrderHomeCovenant.MvpView mvpView) {
        super();
        attachView(mvpView);
    }

}
