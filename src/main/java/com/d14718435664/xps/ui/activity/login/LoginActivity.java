/*
 * Signs a user in with phone and password after clearing any earlier session. On creation it
 * deletes the JPush alias tied to the stored sequence, clears the stored login scope and finishes
 * the other activities. It then wires the clicks and builds the tappable privacy-policy and
 * service-agreement text. Login goes ahead only when the agreement box is checked. On success it
 * stores the token, the user info and a fresh alias, and MainActivity replaces this screen.
 * onNewIntent prefills the account field from a phone number sent by the reset or register
 * screens.
 */
package com.d14718435664.xps.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.App;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityLoginBinding;
import com.d14718435664.xps.mvp.login.LoginCovenant;
import com.d14718435664.xps.mvp.login.LoginPresenter;
import com.d14718435664.xps.ui.activity.MainActivity;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.entity.UserInfo;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.utils.SerializableSpTools;

/**
 * 登录页面
 */
public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginPresenter> implements LoginCovenant.MvpView, View.OnClickListener {

    @Override
    protected void initView(Bundle savedInstanceState) {
        //取消推送别名绑定并清除登录信息
        int sequence = SerializableSpTools.getSequence();
        // Deletes the alias using the sequence saved at the last login, the same value
        // loginSuccessToMain set.
        JPushInterface.deleteAlias(mContext, sequence);
        // Opening this screen clears the stored login data before any input is possible.
        SerializableSpTools.clearLoginScope();
        //关闭全部的 Activity，除了最上层那个
        ActivityUtils.finishAllActivitiesExceptNewest();
        viewBinding.ivPasswordVisible.setOnClickListener(this);
        viewBinding.tvGotoRegister.setOnClickListener(this);
        viewBinding.tvForgetPassword.setOnClickListener(this);
        viewBinding.rtvSubmitLogin.setOnClickListener(this);

        // Visibility starts from the stored flag, so the user's last choice carries over between
        // visits.
        showPasswordTextVisible(SerializableSpTools.isPasswordVisible());

        initLoginProtocol();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // resetPasswordPhone takes precedence; registerPhone is checked only when it is null or
        // blank.
        String resetPasswordPhone = intent.getStringExtra("resetPasswordPhone");
        if (!StringUtils.isTrimEmpty(resetPasswordPhone)) {
            viewBinding.etInputAccount.setText(resetPasswordPhone);
            // Places the cursor after the prefilled number.
            viewBinding.etInputAccount.setSelection(resetPasswordPhone.length());
            return;
        }
        String registerPhone = intent.getStringExtra("registerPhone");
        if (!StringUtils.isTrimEmpty(registerPhone)) {
            viewBinding.etInputAccount.setText(registerPhone);
            viewBinding.etInputAccount.setSelection(registerPhone.length());
        }
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivPasswordVisible:
                // The flag is flipped and stored before the view updates, so the choice persists.
                boolean newVisible = !SerializableSpTools.isPasswordVisible();
                SerializableSpTools.setPasswordVisible(newVisible);
                showPasswordTextVisible(newVisible);
                viewBinding.etInputPassword.setSelection(viewBinding.etInputPassword.getText().length());
                break;
            case R.id.tvGotoRegister:
                startActivity(RegisterFirstActivity.class);
                break;
            case R.id.tvForgetPassword:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.rtvSubmitLogin:
                // tvLoginProtocol also serves as the agreement checkbox; while it is unchecked,
                // login is blocked with a toast.
                if (!viewBinding.tvLoginProtocol.isChecked()) {
                    showToast("请阅读并同意《隐私政策》《服务协议》并勾选！");
                    return;
                }
                // lazyInit runs only after the agreement check passes, just before the login
                // request.
                App.getInstance().lazyInit();
                mvpPresenter.login();
                break;
            default:
                break;
        }
    }

    /**
     * 登录成功后操作
     */
    private void loginSuccessToMain(UserInfo userInfo) {
        // The sequence is the current time in whole seconds, so 12345678 ms gives 12345. It is
        // saved so a later visit to this screen can delete the same alias.
        int sequence = (int) (System.currentTimeMillis() / 1000);
        // The alias is user_ followed by the numeric id, for example user_42.
        JPushInterface.setAlias(mContext, sequence, String.format("user_%d", userInfo.getId()));
        SerializableSpTools.setSequence(sequence);
        SerializableSpTools.setIsLogin(true);
        // IsUser is true when is_apple is null, empty or only spaces.
        SerializableSpTools.setIsUser(StringUtils.isTrimEmpty(userInfo.getIs_apple()));
        SerializableSpTools.putUID(userInfo.getUuid());
        SerializableSpTools.setUserId(userInfo.getId());
        SerializableSpTools.setUserName(userInfo.getUsername());
        SerializableSpTools.setName(userInfo.getName());
        // MainActivity is started before this screen finishes.
        ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        showToast("登录成功");
        // The token and the full user info are stored before loginSuccessToMain stores the
        // individual fields.
        SerializableSpTools.putToken(userInfo.getJwt_token());
        SerializableSpTools.putUserInfo(userInfo);
        loginSuccessToMain(userInfo);
    }

    @Override
    public void onLoginFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    public String getPhoneText() {
        return viewBinding.etInputAccount.getText().toString().trim();
    }

    @Override
    public String getPasswordText() {
        return viewBinding.etInputPassword.getText().toString().trim();
    }

    /**
     * 显示隐藏密码
     */
    private void showPasswordTextVisible(boolean isVisible) {
        viewBinding.ivPasswordVisible.setImageResource(isVisible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
        viewBinding.etInputPassword.setInputType(isVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT :
                InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
    }

    /**
     * 初始化登录协议文字
     */
    private void initLoginProtocol() {
        // Colors and links each agreement title inside the protocol string. Each title is found
        // with indexOf, so it must appear verbatim in that string, and only its first occurrence
        // is styled.
        String protocol = getString(R.string.string_login_protocol);

        SpannableString spannableString = new SpannableString(protocol);

        ForegroundColorSpan privacyPolicyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color333333));
        String privacyPolicy = getString(R.string.string_privacy_policy);
        int privacyPolicyStart = protocol.indexOf(privacyPolicy);
        int privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();
        spannableString.setSpan(privacyPolicyColorSpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link has no underline or shadow and opens PolicyActivity with type privacypolicy.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                ActivityUtils.startActivity(new Intent(mContext, PolicyActivity.class)
                        .putExtra("type", "privacypolicy"));
            }
        }, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan serviceProtocolColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color333333));
        String serviceProtocol = getString(R.string.string_service_protocol);
        int serviceProtocolStart = protocol.indexOf(serviceProtocol);
        int serviceProtocolEnd = serviceProtocolStart + serviceProtocol.length();
        spannableString.setSpan(serviceProtocolColorSpan, serviceProtocolStart, serviceProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same styling as the privacy link; it opens PolicyActivity with type useragreement.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                ActivityUtils.startActivity(new Intent(mContext, PolicyActivity.class)
                        .putExtra("type", "useragreement"));
            }
        }, serviceProtocolStart, serviceProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.tvLoginProtocol.setText(spannableString);
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // ClickableSpans receive taps.
        viewBinding.tvLoginProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        viewBinding.tvLoginProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
