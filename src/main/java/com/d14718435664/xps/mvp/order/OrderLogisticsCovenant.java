/*
 * Empty contract for the order logistics screen: the view, presenter and stores add nothing to
 * BaseView.
 */
package com.d14718435664.xps.mvp.order;

import com.belratro.common.base.BaseView;

public interface OrderLogisticsCovenant {

    interface MvpView extends BaseView{}

    interface Presenter{}

    interface MvpStores{}
}
