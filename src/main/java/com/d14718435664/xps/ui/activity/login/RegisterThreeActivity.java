/*
 * Final registration step: the user types a phone number, requests a verification code, sets a
 * password and submits, after accepting the linked policy text. Name, ID number and invite code
 * arrive as intent extras from an earlier screen. Network work goes through
 * RegisterThreePresenter, and the getters hand form values to it through the MvpView contract. Its
 * callbacks drive the UI: a successful code send enables submit and starts a countdown, timer
 * ticks relabel the resend button, and a successful registration opens LoginActivity with the
 * phone number.
 */
package com.d14718435664.xps.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityRegisterThreeBinding;
import com.d14718435664.xps.mvp.login.RegisterThreeCovenant;
import com.d14718435664.xps.mvp.login.RegisterThreePresenter;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.entity.UserInfo;
import com.belratro.common.utils.NoDoubleClickUtils;

public class RegisterThreeActivity extends BaseMvpActivity<ActivityRegisterThreeBinding, RegisterThreePresenter> implements RegisterThreeCovenant.MvpView,
		View.OnClickListener {
	/**
	 * Extras from the previous screen, read before the view is set; each is null if the sender
	 * omitted it.
	 */
	private String inviteCode;
	private String idCard;
	private String userName;
	/**
	 * Starts false, so the password field is masked when the screen opens.
	 */
	private boolean passwordVisible;

	@Override
	protected RegisterThreePresenter createPresenter() {
		return new RegisterThreePresenter(this);
	}

	@Override
	protected void beforeSetView(Bundle savedInstanceState) {
		inviteCode = getIntent().getStringExtra("inviteCode");
		idCard = getIntent().getStringExtra("idCard");
		userName = getIntent().getStringExtra("userName");
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		initLoginProtocol();
		viewBinding.rtvGetCode.setOnClickListener(this);
		viewBinding.rtvSubmit.setOnClickListener(this);
		viewBinding.ivPasswordVisible.setOnClickListener(this);
		showPasswordTextVisible(passwordVisible);
	}

	@Override
	public void onClick(View v) {
		// Repeated taps that isDoubleClick flags are dropped before any branch runs.
		if (NoDoubleClickUtils.isDoubleClick()) {
			return;
		}
		int id = v.getId();
		if (id == R.id.rtvGetCode) {//获取验证码
			mvpPresenter.sendCaptcha();
		} else if (id == R.id.rtvSubmit) {//提交
			// Registration is blocked until the protocol box is checked; sending a code is not.
			if (!viewBinding.tvLoginProtocol.isChecked()) {
				showToast("请阅读并同意《隐私政策》《服务协议》并勾选！");
				return;
			}
			mvpPresenter.register();
		} else if (id == R.id.ivPasswordVisible) {//密码可见
			// Flips the flag and applies it in one step. The selection call then puts the cursor
			// back at the end of the text after the input type changes.
			showPasswordTextVisible(passwordVisible = !passwordVisible);
			viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().length());
		}
	}

	private void showPasswordTextVisible(boolean passwordVisible) {
		viewBinding.ivPasswordVisible.setImageResource(passwordVisible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
		// VISIBLE_PASSWORD shows plain characters; PASSWORD masks them. Both keep TYPE_CLASS_TEXT.
		viewBinding.etPassword.setInputType(passwordVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				: InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	@Override
	public void onSendCaptchaSuccess() {
		// Submit is enabled once a code has been sent, and resend is disabled until the timer
		// completes.
		viewBinding.rtvSubmit.setEnabled(true);
		showToast("验证码已发送到" + getPhoneText() + "！");
		viewBinding.rtvGetCode.setEnabled(false);
		mvpPresenter.startCodeTimer();
	}

	@Override
	public void onSendCaptchaFailure(int code, String msg) {
		showToast(msg);
	}

	@Override
	public void onCodeTimerNext(long second) {
		// The label counts down from the elapsed seconds: second 5 shows 55, second 55 shows 05,
		// since %02d pads to two digits.
		viewBinding.rtvGetCode.setText(String.format("重新发送（%02ds）", 60 - second));
	}

	@Override
	public void onCodeTimerComplete() {
		// Restores the resend button that onSendCaptchaSuccess disabled.
		viewBinding.rtvGetCode.setText("重新发送");
		viewBinding.rtvGetCode.setEnabled(true);
	}

	@Override
	public void onRegisterSuccess(UserInfo userInfo) {
		showToast("注册成功");
		// The trimmed phone number is passed so the login screen can receive it.
		ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class)
				.putExtra("registerPhone", getPhoneText())
		);
	}

	@Override
	public void onRegisterFailure(int code, String msg) {
		showToast(msg);
	}

	/**
	 * Each form getter trims the input; the other three return the stored intent extras.
	 */
	@Override
	public String getPhoneText() {
		return viewBinding.etPhone.getText().toString().trim();
	}

	@Override
	public String getCaptchaText() {
		return viewBinding.etCode.getText().toString().trim();
	}

	@Override
	public String getPasswordText() {
		return viewBinding.etPassword.getText().toString().trim();
	}

	@Override
	public String getInviteCode() {
		return inviteCode;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getIdCard() {
		return idCard;
	}

	/**
	 * 设置协议文本，隐私政策与服务协议可点击跳转
	 */
	private void initLoginProtocol() {
		String protocol = getString(R.string.string_login_protocol);
		SpannableString spanString = new SpannableString(protocol);
		//隐私政策
		ForegroundColorSpan privacyPolicyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color333333));
		String privacyPolicy = getString(R.string.string_privacy_policy);
		// Both policy names must occur in the protocol string. If indexOf returns -1, setSpan
		// receives a negative start and throws.
		int privacyPolicyStart = protocol.indexOf(privacyPolicy);
		int privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();
		// Example: if the privacy name starts at index 6 and has 4 characters, the span covers 6
		// to 10. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
		spanString.setSpan(privacyPolicyColorSpan, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				ActivityUtils.startActivity(new Intent(mContext, PolicyActivity.class).putExtra("type", "privacypolicy"));
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				// Not calling super keeps the default link colour and underline off, so the
				// ForegroundColorSpan colour shows.
				ds.setUnderlineText(false);
				ds.clearShadowLayer();
			}
		}, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		//服务协议
		ForegroundColorSpan serviceProtocolColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color333333));
		String serviceProtocol = getString(R.string.string_service_protocol);
		int serviceProtocolStart = protocol.indexOf(serviceProtocol);
		int serviceProtocolEnd = serviceProtocolStart + serviceProtocol.length();
		spanString.setSpan(serviceProtocolColorSpan, serviceProtocolStart, serviceProtocolEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				ActivityUtils.startActivity(new Intent(mContext, PolicyActivity.class).putExtra("type", "useragreement"));
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				ds.setUnderlineText(false);
				ds.clearShadowLayer();
			}
		}, serviceProtocolStart, serviceProtocolEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		viewBinding.tvLoginProtocol.setText(spanString);
		// A transparent highlight stops the tapped link from being shaded.
		viewBinding.tvLoginProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
		// Without LinkMovementMethod, taps are not routed to the ClickableSpans and the links do
		// nothing.
		viewBinding.tvLoginProtocol.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
