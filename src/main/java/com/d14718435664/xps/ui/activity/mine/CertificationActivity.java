/*
 * Wires two rows of the real-name certification screen. The bank card row opens
 * BankCardHomeActivity and the password row opens UpdatePasswordActivity.
 */
package com.d14718435664.xps.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityCertificationBinding;
import com.d14718435664.xps.mvp.mine.CertificationCovenant;
import com.d14718435664.xps.mvp.mine.CertificationPresenter;
import com.d14718435664.xps.ui.activity.bank.BankCardHomeActivity;
import com.belratro.common.base.BaseMvpActivity;

/**
 * 实名认证
 */
public class CertificationActivity extends BaseMvpActivity<ActivityCertificationBinding, CertificationPresenter> implements CertificationCovenant.MvpView, View.OnClickListener {

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.tvBankCardManage.setOnClickListener(this);
        viewBinding.tvPasswordManage.setOnClickListener(this);
    }

    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // This handler has no double-click guard, so a fast repeated tap can start the same screen
        // twice.
        int viewId = view.getId();
        if (viewId == R.id.tvBankCardManage) {
            startActivity(BankCardHomeActivity.class);
        } else if (viewId == R.id.tvPasswordManage) {
            startActivity(UpdatePasswordActivity.class);
        }
    }
}
