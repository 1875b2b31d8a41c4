/*
 * Reads an invite code from the launching intent and, on a next click, checks the name and ID
 * number. It then forwards all three to RegisterThreeActivity. The first failed check shows a
 * toast and ends the click.
 */
package com.d14718435664.xps.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.databinding.ActivityRegisterSecondBinding;
import com.belratro.common.base.BaseActivity;
import com.belratro.common.listener.NoDoubleClickListener;

public class RegisterSecondActivity extends BaseActivity<ActivityRegisterSecondBinding> {
	/**
	 * Null when the launching intent carries no such extra; it is forwarded unchanged.
	 */
	private String inviteCode;

	@Override
	protected void beforeSetView(Bundle savedInstanceState) {
		inviteCode = getIntent().getStringExtra("inviteCode");
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		viewBinding.rtvNext.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// Only emptiness is checked for the name here; no character pattern is applied.
				if (StringUtils.isTrimEmpty(viewBinding.etUserName.getText().toString())) {
					showToast("请输入姓名");
					return;
				}
				if (StringUtils.isTrimEmpty(viewBinding.etIdCard.getText().toString())) {
					showToast("请输入身份证号");
					return;
				}
				// Validation runs on the text as typed, without trimming, while the value sent on
				// is trimmed and uppercased.
				if (!RegexUtils.isIDCard15(viewBinding.etIdCard.getText().toString()) && !RegexUtils.isIDCard18(viewBinding.etIdCard.getText().toString())) {
					showToast("请输入正确的身份证号");
					return;
				}
				ActivityUtils.startActivity(new Intent(mContext, RegisterThreeActivity.class)
						.putExtra("inviteCode", inviteCode)
						.putExtra("idCard", viewBinding.etIdCard.getText().toString().trim().toUpperCase())
						.putExtra("userName", viewBinding.etUserName.getText().toString().trim())
				);
			}
		});
	}
}
