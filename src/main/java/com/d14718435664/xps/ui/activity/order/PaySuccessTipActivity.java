/*
 * Shows the fixed pay-success screen from its layout alone; the order details screen opens it
 * after a payment succeeds.
 */
package com.d14718435664.xps.ui.activity.order;

import android.os.Bundle;

import com.d14718435664.xps.databinding.ActivityPaySuccessTipBinding;
import com.belratro.common.base.BaseActivity;

/**
 * Description: 支付成功
 */
public class PaySuccessTipActivity extends BaseActivity<ActivityPaySuccessTipBinding> {
    @Override
    protected void initView(Bundle savedInstanceState) {
    }
}
