package com.d14718435664.xps.ui.activity.mine;

import android.os.Bundle;

import com.d14718435664.xps.databinding.ActivityMyLicenceBinding;
import com.d14718435664.xps.mvp.mine.MyLicenceCovenant;
import com.d14718435664.xps.mvp.mine.MyLicencePresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.base.BaseMvpActivity;

/**
 * 我的营业执照
 */
public class MyLicenceActivity extends BaseMvpActivity<ActivityMyLicenceBinding, MyLicencePresenter> implements MyLicenceCovenant.MvpView {


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The licence is requested as soon as the view is built.
        mvpPresenter.getLicence();
    }

    @Override
    protected MyLicencePresenter createPresenter() {
        return new MyLicencePresenter(this);
    }

    @Override
    public void onGetLicenceSuccess(String businessLicense) {
        viewBinding.loadingLayout.showSuccessStatus();
        GlideUtil.loadImageView(mContext, businessLicense, viewBinding.ivLicence);
    }

    /**
     * A failure shows the empty state with the code and message.
     */
    @Override
    public void onGetLicenceFailure(int code, String message) {
        viewBinding.loadingLayout.showEmptyStatus(code,message);
    }




}
