/*
 * Resets the password for the logged-in account. The phone field is filled from the stored
 * username and locked. The user requests a captcha and then submits; the presenter pulls the
 * inputs through the four trimmed getters. A successful send disables the code button and starts a
 * presenter timer. The timer ticks update the label and its completion re-enables the button. A
 * successful save opens LoginActivity with the phone number.
 */
package com.d14718435664.xps.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityUpdatePasswordBinding;
import com.d14718435664.xps.mvp.mine.UpdatePasswordCovenant;
import com.d14718435664.xps.mvp.mine.UpdatePasswordPresenter;
import com.d14718435664.xps.ui.activity.login.LoginActivity;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.utils.SerializableSpTools;

/**
 * 修改密码
 */
public class UpdatePasswordActivity extends BaseMvpActivity<ActivityUpdatePasswordBinding, UpdatePasswordPresenter> implements UpdatePasswordCovenant.MvpView, View.OnClickListener {
    /**
     * Both flags start false, so both password fields begin masked; each eye icon toggles its own
     * flag.
     */
    private boolean passwordVisible;
    private boolean againVisible;

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.rtvGetCode.setOnClickListener(this);
        viewBinding.rtvSubmit.setOnClickListener(this);
        viewBinding.etPhone.setText(SerializableSpTools.getUserName());
        // The phone is locked to the stored username, so a captcha can only go to the current
        // account.
        viewBinding.etPhone.setEnabled(false);
        viewBinding.ivPasswordVisible.setOnClickListener(this);
        viewBinding.ivPasswordAgainVisible.setOnClickListener(this);
        // Applies the starting masked state so the icon and input type match the flags before any
        // tap.
        showPasswordTextVisible(passwordVisible);
        showPasswordAgainVisible(againVisible);
    }

    @Override
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rtvGetCode) {
            mvpPresenter.sendCaptcha();
        } else if (id == R.id.rtvSubmit) {
            // save() takes no arguments; the presenter reads the form through getPhoneText,
            // getCaptchaText and the two password getters.
            mvpPresenter.save();
        } else if (id == R.id.ivPasswordVisible) {
            passwordVisible = !passwordVisible;
            showPasswordTextVisible(passwordVisible);
            // Moves the cursor to the end after the input type changes, so typing continues after
            // the existing text.
            viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().length());
        } else if (id == R.id.ivPasswordAgainVisible) {
            againVisible = !againVisible;
            showPasswordAgainVisible(againVisible);
            viewBinding.etPasswordAgain.setSelection(viewBinding.etPasswordAgain.getText().length());
        }
    }

    private void showPasswordTextVisible(boolean visible) {
        viewBinding.ivPasswordVisible.setImageResource(visible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
        // Visible uses the visible-password variation and hidden uses the password variation, both
        // on a text class.
        viewBinding.etPassword.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void showPasswordAgainVisible(boolean visible) {
        viewBinding.ivPasswordAgainVisible.setImageResource(visible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
        viewBinding.etPasswordAgain.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        return new UpdatePasswordPresenter(this);
    }

    @Override
    public void onSendCaptchaSuccess() {
        // Submit is enabled once a captcha has been sent.
        viewBinding.rtvSubmit.setEnabled(true);
        showToast("验证码已发送到" + getPhoneText() + "！");
        // The code button stays disabled until onCodeTimerComplete re-enables it, which blocks
        // resends during the countdown.
        viewBinding.rtvGetCode.setEnabled(false);
        mvpPresenter.startCodeTimer();
    }

    @Override
    public void onSendCaptchaFailure(int code, String message) {
        showToast(message);
    }


    @Override
    public void onCodeTimerNext(long secondsElapsed) {
        // The label shows 60 - secondsElapsed padded to two digits. For example, 15 seconds
        // elapsed gives "45s" and 55 gives "05s".
        viewBinding.rtvGetCode.setText(String.format("重新发送（%02ds）", 60 - secondsElapsed));
    }

    @Override
    public void onCodeTimerComplete() {
        // Restores the plain label, replacing the countdown text from onCodeTimerNext.
        viewBinding.rtvGetCode.setText("重新发送");
        viewBinding.rtvGetCode.setEnabled(true);
    }

    @Override
    public void onSaveSuccess() {
        showToast("密码已重置，请登录");
        // The phone is passed as resetPasswordPhone so the login screen can receive the number
        // that was just reset.
        ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class).putExtra("resetPasswordPhone", getPhoneText()));
    }

    @Override
    public void onSaveFailure(int code, String message) {
        showToast(message);
    }

    @Override
    public String getPhoneText() {
        // Every getter trims its input, so leading or trailing spaces never reach the presenter.
        return viewBinding.etPhone.getText().toString().trim();
    }

    @Override
    public String getCaptchaText() {
        return viewBinding.etCode.getText().toString().trim();
    }

    @Override
    public String getPasswordFirstText() {
        return viewBinding.etPassword.getText().toString().trim();
    }

    @Override
    public String getPasswordAgainText() {
        return viewBinding.etPasswordAgain.getText().toString().trim();
    }

}
