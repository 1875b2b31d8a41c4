/*
 * Shows the user's referrer. Loading starts when the view is built, and the presenter calls back
 * with success or failure. A success with a blank name shows an empty state instead of details.
 * Failures split into an empty page or an error page by code. A separate referee callback can
 * overwrite the phone line.
 */
package com.d14718435664.xps.ui.activity.mine;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityMyReferrerBinding;
import com.d14718435664.xps.entity.AffiliateInfo;
import com.d14718435664.xps.mvp.mine.MyReferrerCovenant;
import com.d14718435664.xps.mvp.mine.MyReferrerPresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.entity.UserInfo;

/**
 * 我的推荐人
 */
public class MyReferrerActivity extends BaseMvpActivity<ActivityMyReferrerBinding, MyReferrerPresenter> implements MyReferrerCovenant.MvpView {

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("我的推荐人");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading state is shown before the request so the layout is never blank while it
        // waits.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getPartner();
    }

    @Override
    protected MyReferrerPresenter createPresenter() {
        return new MyReferrerPresenter(this);
    }

    @Override
    public void onGetPartnerSuccess(AffiliateInfo affiliate) {
        // A null, empty or whitespace-only name counts as "no referrer" even though the request
        // succeeded.
        if (StringUtils.isTrimEmpty(affiliate.getName())) {
            viewBinding.loadingLayout.showEmptyStatus("暂无推荐人");
        } else {
            viewBinding.loadingLayout.showSuccessStatus();
            GlideUtil.loadImageViewCircleCrop(mContext, affiliate.getUser_img(), viewBinding.ivRefereeAvatar, R.drawable.shape_circle_white, R.drawable.shape_circle_white);
            viewBinding.tvRefereeName.setText(affiliate.getName());
            viewBinding.tvRefereePhone.setText("手机号码：" + affiliate.getPhone());
            viewBinding.tvRefereeCode.setText("推荐码：" + affiliate.getAff_no());
            viewBinding.tvRefereeTime.setText("推荐时间：" + affiliate.getAff_timeFormat());
        }

    }

    @Override
    public void onGetPartnerFailure(int code, String message) {
        // Only PAGE_DATA_EMPTY is treated as an empty result; every other code shows the error
        // page.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(code, message);
        } else {
            viewBinding.loadingLayout.showErrorStatus(code, message);
        }
    }

    @Override
    public void onGetRefereeSuccess(UserInfo userInfo) {
        // Overwrites the phone line set in onGetPartnerSuccess with this user's username, keeping
        // the same label prefix.
        viewBinding.tvRefereePhone.setText("手机号码：" + userInfo.getUsername());
    }

    /**
     * Failure is ignored, so the phone line keeps whatever onGetPartnerSuccess wrote.
     */
    @Override
    public void onGetRefereeFailure(int code, String message) {
    }
}
