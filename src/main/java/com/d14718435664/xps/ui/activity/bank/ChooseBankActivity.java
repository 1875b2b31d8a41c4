/*
 * Bank chooser screen that only creates its presenter; initView sets nothing up, so the screen
 * shows just its layout.
 */
package com.d14718435664.xps.ui.activity.bank;

import android.os.Bundle;

import com.d14718435664.xps.databinding.ActivityChooseBankBinding;
import com.d14718435664.xps.mvp.bank.ChooseBankCovenant;
import com.d14718435664.xps.mvp.bank.ChooseBankPresenter;
import com.belratro.common.base.BaseMvpActivity;

public class ChooseBankActivity extends BaseMvpActivity<ActivityChooseBankBinding, ChooseBankPresenter> implements ChooseBankCovenant.MvpView {


    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected ChooseBankPresenter createPresenter() {
        return new ChooseBankPresenter(this);
    }
}
