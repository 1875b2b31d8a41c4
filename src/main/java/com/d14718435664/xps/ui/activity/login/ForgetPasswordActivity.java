/*
 * Lets a user reset a password by phone: request a verification code, then submit the code and the
 * new password twice. All clicks go through one onClick behind a double-click guard. The presenter
 * does the work and reads the fields back through the four getters. Once a code is sent, the send
 * button is disabled and a presenter timer relabels it each tick and re-enables it when it
 * completes. A successful reset opens the login screen with the phone number as an extra.
 */
package com.d14718435664.xps.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityForgetPasswordBinding;
import com.d14718435664.xps.mvp.login.ForgetPasswordCovenant;
import com.d14718435664.xps.mvp.login.ForgetPasswordPresenter;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.utils.NoDoubleClickUtils;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends BaseMvpActivity<ActivityForgetPasswordBinding, ForgetPasswordPresenter> implements ForgetPasswordCovenant.MvpView, View.OnClickListener {
    /**
     * These flags record whether each password field shows plain text. Both start false, so the
     * fields open masked.
     */
    private boolean passwordVisible;
    private boolean againVisible;

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.rtvGetCode.setOnClickListener(this);
        viewBinding.rtvSubmit.setOnClickListener(this);
        viewBinding.ivPasswordVisible.setOnClickListener(this);
        viewBinding.ivPasswordAgainVisible.setOnClickListener(this);

        // Applies the starting flags so the eye icons and input types match them.
        showPasswordTextVisible(passwordVisible);
        showPasswordAgainVisible(againVisible);
    }

    @Override
    public void onClick(View v) {
        // A click too close to the previous one is dropped, whichever button it hits.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rtvGetCode:
                mvpPresenter.sendCaptcha();
                break;
            case R.id.rtvSubmit:
                mvpPresenter.save();
                break;
            case R.id.ivPasswordVisible:
                passwordVisible = !passwordVisible;
                showPasswordTextVisible(passwordVisible);
                // Puts the cursor back at the end of the text after the input type changes.
                viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().length());
                break;
            case R.id.ivPasswordAgainVisible:
                againVisible = !againVisible;
                showPasswordAgainVisible(againVisible);
                viewBinding.etPasswordAgain.setSelection(viewBinding.etPasswordAgain.getText().length());
                break;
            default:
                break;
        }
    }

    /**
     * 显示隐藏初次输入密码
     */
    private void showPasswordTextVisible(boolean isVisible) {
        viewBinding.ivPasswordVisible.setImageResource(isVisible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
        // The input type is the text class plus either the visible-password or the password
        // variation, and the icon is switched to match.
        viewBinding.etPassword.setInputType(isVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT :
                InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
    }

    /**
     * 显示隐藏二次输入密码
     */
    private void showPasswordAgainVisible(boolean isVisible) {
        viewBinding.ivPasswordAgainVisible.setImageResource(isVisible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
        viewBinding.etPasswordAgain.setInputType(isVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT :
                InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    public void onSendCaptchaSuccess() {
        // Submit is enabled here, once a code has been sent, and the send button stays disabled
        // until onCodeTimerComplete.
        viewBinding.rtvSubmit.setEnabled(true);
        showToast(String.format("验证码已发送到%s！", getPhoneText()));
        viewBinding.rtvGetCode.setEnabled(false);
        mvpPresenter.startCodeTimer();
    }

    @Override
    public void onSendCaptchaFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onCodeTimerNext(long second) {
        // second counts up from the timer start, so 60 minus it is the time left: second 15 shows
        // 45 and second 55 shows 05 because of %02d.
        viewBinding.rtvGetCode.setText(String.format("重新发送（%02ds）", 60L - second));
    }

    @Override
    public void onCodeTimerComplete() {
        viewBinding.rtvGetCode.setText("重新发送");
        viewBinding.rtvGetCode.setEnabled(true);
    }

    @Override
    public void onSaveSuccess() {
        showToast("密码已重置，请登录");
        // LoginActivity.onNewIntent reads resetPasswordPhone to prefill the account field.
        ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class)
                .putExtra("resetPasswordPhone", getPhoneText()));
    }

    @Override
    public void onSaveFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    public String getPhoneText() {
        // The getters trim their text, so leading or trailing spaces in a password are not sent.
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
