/*
 * Shows the courier company and tracking number of an order, with the product thumbnail and name.
 * Everything comes from the OrderInfo that the details screen passed as the "order" extra.
 * initView never calls the presenter, so the screen makes no request and shows exactly what it was
 * given.
 */
package com.d14718435664.xps.ui.activity.order;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityOrderLogisticsBinding;
import com.d14718435664.xps.entity.OrderInfo;
import com.d14718435664.xps.mvp.order.OrderLogisticsCovenant;
import com.d14718435664.xps.mvp.order.OrderLogisticsPresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.base.BaseMvpActivity;

/**
 * Description: 订单物流
 */
public class OrderLogisticsActivity extends BaseMvpActivity<ActivityOrderLogisticsBinding, OrderLogisticsPresenter> implements OrderLogisticsCovenant.MvpView {

    private OrderInfo orderInfo;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {

        // When the extra is missing, a new OrderInfo is used so that initView has an object to
        // read rather than null.
        orderInfo = (OrderInfo)getIntent().getSerializableExtra("order");

        if (orderInfo == null) {
            orderInfo = new OrderInfo();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        if (orderInfo.getContent().getImages() != null && orderInfo.getContent().getImages().size() > 0) {
            GlideUtil.loadImageViewCustomerRoundCrop(mContext,orderInfo.getContent().getImages().get(0).getImage_path(), viewBinding.ivGoodsThumb, R.drawable.shape_round_5_gray, R.drawable.shape_round_5_gray, true, true, true, true, 5);
        } else {
            viewBinding.ivGoodsThumb.setImageResource(R.drawable.shape_round_5_gray);
        }
        viewBinding.tvGoodsName.setText(orderInfo.getProduct_name());
        // A company or tracking number that is null, empty or whitespace only is shown as "暂无信息".
        viewBinding.tvLogisticsSn.setText(String.format("快递公司：%s", StringUtils.isTrimEmpty(orderInfo.getDelivery_company()) ? "暂无信息" : orderInfo.getDelivery_company()));
        viewBinding.tvLogisticsNumber.setText(String.format("快递单号：%s", !StringUtils.isTrimEmpty(orderInfo.getDelivery_sn()) ? orderInfo.getDelivery_sn() : "暂无信息"));
    }

    @Override
    protected OrderLogisticsPresenter createPresenter() {
        return  new OrderLogisticsPresenter(this);
    }

}
