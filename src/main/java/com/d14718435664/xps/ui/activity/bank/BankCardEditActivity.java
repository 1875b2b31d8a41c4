/*
 * Adds or edits one bank card. The card comes from the "entity" intent extra, or is created empty,
 * and an id above 0 marks edit mode, which sets the title and fills the form. On submit, the
 * trimmed fields and the default flag are written into that same object and passed to the
 * presenter. Success returns RESULT_OK to the caller and closes the screen, while failure shows
 * the error text as a toast.
 */
package com.d14718435664.xps.ui.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityBankCardEditBinding;
import com.d14718435664.xps.entity.BankCardInfo;
import com.d14718435664.xps.mvp.bank.BankCardEditCovenant;
import com.d14718435664.xps.mvp.bank.BankCardEditPresenter;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.utils.NoDoubleClickUtils;

public class BankCardEditActivity extends BaseMvpActivity<ActivityBankCardEditBinding, BankCardEditPresenter> implements BankCardEditCovenant.MvpView, View.OnClickListener {

    /**
     * Replaced with a new empty card when the extra is missing, so later reads in this class do
     * not see null.
     */
    private BankCardInfo cardInfo;


    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        cardInfo = (BankCardInfo) getIntent().getSerializableExtra("entity");
        if (cardInfo == null) {
            cardInfo = new BankCardInfo();
        }
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText(cardInfo.getId() > 0 ? "编辑银行卡" : "添加银行卡");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (cardInfo.getId() > 0) {
            viewBinding.etAccountName.setText(cardInfo.getName());
            viewBinding.etCardNumber.setText(cardInfo.getCard_num());
            viewBinding.etBankName.setText(cardInfo.getBank_of_deposit());
            viewBinding.rcbDefaultCheck.setChecked(cardInfo.getDefaultState() == 1);
            viewBinding.rcbDefaultCheck.getDelegate().init();
        }
        viewBinding.rtvSubmit.setOnClickListener(this);
        viewBinding.llChooseBank.setOnClickListener(this);
    }
    @Override
    protected BankCardEditPresenter createPresenter() {
        return new BankCardEditPresenter(this);
    }
    @Override
    public void onClick(View v) {
        // One guard covers both buttons, so a fast second tap on either one is dropped.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llChooseBank:
                // Opens the bank chooser with request code 100, passing the holder name as it is
                // stored in the card rather than the current text of the form field.
                ActivityUtils.startActivityForResult(this,new Intent(mContext, ChooseBankActivity.class).putExtra("name", cardInfo.getName()), 100);
                break;
            case R.id.rtvSubmit:
                cardInfo.setName(viewBinding.etAccountName.getText().toString().trim());
                cardInfo.setCard_num(viewBinding.etCardNumber.getText().toString().trim());
                cardInfo.setBank_of_deposit(viewBinding.etBankName.getText().toString().trim());
                // The default flag is stored as 1 when checked and 0 otherwise, the same encoding
                // initView reads with == 1.
                cardInfo.setDefaultState(viewBinding.rcbDefaultCheck.isChecked() ? 1 : 0);
                mvpPresenter.save(cardInfo);
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        setResult(RESULT_OK);
        showToast("保存成功");
        finish();
    }

    @Override
    public void onSaveFailure(int code, String error) {
        showToast(error);
    }
}
