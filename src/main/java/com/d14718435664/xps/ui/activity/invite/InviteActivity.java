/*
 * Shows invite images in a looping, auto-scrolling banner and lets the user share or save the
 * image currently on screen. initView sets up the banner, its page listener, the reload handler
 * and the save button, then shows the loading state and asks the presenter for the images.
 * onGetInviteSuccess or onGetInviteFailure then settles the loading layout. The page listener
 * keeps imageIndex in step with the selected page. The title-bar share action and the save action
 * both read the adapter list at imageIndex modulo its size and pass that URL through
 * GlideUtil.getUrl to the presenter.
 */
package com.d14718435664.xps.ui.activity.invite;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.adapter.ShareBannerAdapter;
import com.d14718435664.xps.databinding.ActivityInviteBinding;
import com.d14718435664.xps.mvp.invite.InviteCovenant;
import com.d14718435664.xps.mvp.invite.InvitePresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.d14718435664.xps.utils.WeXinUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

/**
 * 邀请合伙人
 */
public class InviteActivity extends BaseMvpActivity<ActivityInviteBinding, InvitePresenter> implements InviteCovenant.MvpView {

    /**
     * Holds the banner's image URLs. onGetInviteSuccess replaces them, and the share and save
     * handlers read them.
     */
    private ShareBannerAdapter bannerAdapter;

    /**
     * Last position reported by onPageSelected. Readers reduce it modulo the list size before use,
     * so 7 with 3 images gives index 1.
     */
    private int imageIndex;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("邀请合伙人")
                .setOnRightTextClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Sharing needs the app that WeXinUtils checks for. Without it the handler
                        // shows a toast and stops before it touches the adapter.
                        if (!WeXinUtils.isWxAppInstalled(mContext)) {
                            showToast("检测到您的设备上未安装微信，请先安装微信App!");
                            return;
                        }
                        String imageUrl = bannerAdapter.getDataList().get(imageIndex % bannerAdapter.getDataList().size());

                        // The presenter gets the URL as returned by GlideUtil.getUrl, not the raw
                        // list entry.
                        mvpPresenter.shareImage(GlideUtil.getUrl(imageUrl));
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bannerAdapter = new ShareBannerAdapter(mContext);

        // Height is not auto-measured, so the banner keeps the size its layout gives it.
        viewBinding.ultraBanner.setAutoMeasureHeight(false);
        //设置适配器
        viewBinding.ultraBanner.setAdapter(bannerAdapter);
        //构造指示器
        if (null == viewBinding.ultraBanner.getIndicator()) {
            // The indicator is created only if none exists, so the style chain below has an
            // indicator to configure.
            viewBinding.ultraBanner.initIndicator();
        }
        //设置指示器样式
        viewBinding.ultraBanner.getIndicator()
                .setStrokeWidth(SizeUtils.dp2px(1))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .setNormalColor(ContextCompat.getColor(mContext, R.color.colorTransparent))
                .setFocusColor(ContextCompat.getColor(mContext, R.color.colorFFC107))
                .setMargin(0, 0, 0, SizeUtils.dp2px(20))
                .setRadius(SizeUtils.dp2px(5))
                .build();
        //设置viewpager是否可以循环
        viewBinding.ultraBanner.setInfiniteLoop(true);
        // Leaves 16dp on the left and right of each page.
        viewBinding.ultraBanner.setItemMargin(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
        //设置viewpager自动滚动间隔
        viewBinding.ultraBanner.setAutoScroll(5000);
        // Only onPageSelected does any work; it records the position that share and save use.
        viewBinding.ultraBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                imageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Retrying from the empty or error state repeats the loading steps at the end of initView.
        viewBinding.loadingLayout.setOnReloadListener((v, code) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getInvite();
        });

        viewBinding.rtvSaveImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Saving first requests the storage permission group, and the image is saved only
                // in onGranted.
                XXPermissions.with(mContext)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Picks the on-screen image the same way the share action does.
                                String imageUrl = bannerAdapter.getDataList().get(imageIndex % bannerAdapter.getDataList().size());
                                mvpPresenter.saveImage(GlideUtil.getUrl(imageUrl));
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When never is true, the user is sent to the app's permission
                                // settings after the toast; otherwise only a toast is shown.
                                if (never) {
                                    showToast("被永久拒绝授权，请手动授予读取文件权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置界面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    showToast("获取读取文件系统权限失败");
                                }
                            }
                        });
            }
        });

        // The layout stays in the loading state until the presenter calls back with success or
        // failure.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getInvite();
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void onGetInviteSuccess(List<String> imageDataList) {
        // The adapter gets the new list, the banner is refreshed to rebuild its pages, and
        // auto-scroll is set again at 5000 ms.
        viewBinding.loadingLayout.showSuccessStatus();
        bannerAdapter.setDataList(imageDataList);
        viewBinding.ultraBanner.refresh();
        viewBinding.ultraBanner.setAutoScroll(5000);
        // The share text on the title bar appears only after images have loaded; its click
        // listener was attached in setTitleBar.
        titleBar.setRightText("邀请");
    }

    @Override
    public void onGetInviteFailure(int code, String msg) {
        // PAGE_DATA_EMPTY gets the empty view and any other code gets the error view, both
        // carrying code and msg.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(code, msg);
        } else {
            viewBinding.loadingLayout.showErrorStatus(code, msg);
        }
    }
}
