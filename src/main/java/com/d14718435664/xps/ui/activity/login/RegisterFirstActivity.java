/*
 * Validates the name and ID number when the next button is clicked, then opens
 * RegisterThreeActivity with the invite code, ID number and name as intent extras. Checks run in
 * order, and the first failure shows a toast and stops.
 */
package com.d14718435664.xps.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.databinding.ActivityRegisterFirstBinding;
import com.belratro.common.base.BaseActivity;
import com.belratro.common.listener.NoDoubleClickListener;

public class RegisterFirstActivity extends BaseActivity<ActivityRegisterFirstBinding> {

	@Override
	protected void initView(Bundle savedInstanceState) {
		viewBinding.rtvNext.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if (StringUtils.isTrimEmpty(viewBinding.etUserName.getText().toString().trim())) {
					showToast("请输入姓名");
					return;
				}
				// The name must consist only of Latin letters or CJK ideographs, so spaces, digits
				// or punctuation inside it fail.
				if (!RegexUtils.isMatch("^[a-zA-Z\\u4e00-\\u9fa5]+$", viewBinding.etUserName.getText().toString().trim())) {
					showToast("姓名错误,请输入正确的姓名");
					return;
				}
				if (StringUtils.isTrimEmpty(viewBinding.etIdCard.getText().toString().trim())) {
					showToast("请输入身份证号");
					return;
				}
				// Either the 15-digit or the 18-digit ID format is accepted.
				if (!RegexUtils.isIDCard15(viewBinding.etIdCard.getText().toString().trim()) && !RegexUtils.isIDCard18(viewBinding.etIdCard.getText().toString().trim())) {
					showToast("请输入正确的身份证号");
					return;
				}
				// The invite code is never validated and may be empty. The ID number is
				// uppercased, so a trailing x arrives as X.
				ActivityUtils.startActivity(new Intent(mContext, RegisterThreeActivity.class)
						.putExtra("inviteCode", viewBinding.etInviteCode.getText().toString().trim())
						.putExtra("idCard", viewBinding.etIdCard.getText().toString().trim().toUpperCase())
						.putExtra("userName", viewBinding.etUserName.getText().toString().trim())
				);
			}
		});
	}
}
