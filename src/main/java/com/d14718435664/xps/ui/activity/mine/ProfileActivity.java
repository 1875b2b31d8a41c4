/*
 * Shows the cached profile and lets the user change the avatar or log out. Tapping the avatar
 * checks the storage permission and then opens PictureSelector for one image, cropped square and
 * compressed, under request code 23. onActivityResult picks the right file path and hands it to
 * the presenter to upload. The presenter then calls onGetUserInfoSuccess, which rewrites every
 * stored user field, reloads the avatar and posts UserInfoChangeEvent so other screens can
 * refresh. Log out asks for confirmation and then opens LoginActivity.
 */
package com.d14718435664.xps.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.GlideEngine;
import com.d14718435664.xps.databinding.ActivityProfileBinding;
import com.d14718435664.xps.entity.UserInfoChangeEvent;
import com.d14718435664.xps.mvp.mine.ProfileCovenant;
import com.d14718435664.xps.mvp.mine.ProfilePresenter;
import com.d14718435664.xps.ui.activity.login.LoginActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.entity.UserInfo;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.utils.SerializableSpTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */
public class ProfileActivity extends BaseMvpActivity<ActivityProfileBinding, ProfilePresenter> implements ProfileCovenant.MvpView, View.OnClickListener {

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("个人信息");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fields come from the locally stored user, not from a network call; ID card and phone use
        // their shortened "Simple" forms.
        UserInfo userInfo = SerializableSpTools.getUserInfo();
        GlideUtil.loadImageViewCircleCrop(mContext, userInfo.getUser_img(), viewBinding.ivUserAvatar, R.drawable.shape_circle_grey, R.drawable.shape_circle_grey);
        viewBinding.tvUserName.setText(userInfo.getName());
        viewBinding.tvIdCard.setText(userInfo.getIdcardSimple());
        viewBinding.tvUserPhone.setText(userInfo.getUsernameSimple());
        viewBinding.ivUserAvatar.setOnClickListener(this);
        viewBinding.rtvLoginOut.setOnClickListener(this);
    }

    private void gotoSelectAvatarImage() {
        // If storage is already granted, the picker opens at once; otherwise the permission is
        // requested first.
        if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
            startChooseImage();
        } else {
            XXPermissions.with(mContext)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            startChooseImage();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial only shows a toast and keeps the screen open. An
                            // ordinary denial shows a toast and also finishes the activity.
                            if (never) {
                                showToast("被永久拒绝授权，请手动授予存储权限");
                            } else {
                                showToast("获取存储权限失败");
                                finish();
                            }
                        }
                    });
        }
    }


    /**
     * 开始选择图片
     */
    @SuppressLint("CheckResult")
    private void startChooseImage() {
        // Single selection with camera, 1:1 crop and compression at quality 80; the request code
        // 23 must match the check in onActivityResult.
        PictureSelector.create(mContext).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isPageStrategy(true)
                .setCaptureLoadingColor(ContextCompat.getColor(mContext, R.color.colorAppNormal))
                .isReturnEmpty(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isDisplayOriginalSize(true)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancelled pick or a result for another request code is
        // ignored.
        if (RESULT_OK == resultCode && requestCode == 23) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // isReturnEmpty(true) lets the picker return with nothing chosen, so an empty list is
            // possible and skipped here.
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                String path;
                // The path follows which steps produced a file. Cropped but not compressed uses
                // the crop path, and neither step uses the original path. Any compressed result,
                // cropped or not, uses the compress path.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (!media.isCut() && !media.isCompressed()) {
                    path = media.getPath();
                } else {
                    path = media.getCompressPath();
                }
                // A blank path is never uploaded, so a failed crop or compress silently does
                // nothing.
                if (!StringUtils.isTrimEmpty(path)) {
                    mvpPresenter.uploadAvatar(path);
                }
            }
        }

    }

    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }


    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
        // Every stored user field is rewritten from the response, including the token and login
        // flag, so cached data matches the server after an upload.
        SerializableSpTools.putToken(userInfo.getJwt_token());
        SerializableSpTools.putUserInfo(userInfo);
        SerializableSpTools.setIsLogin(true);
        SerializableSpTools.putUID(userInfo.getUuid());
        SerializableSpTools.setUserId(userInfo.getId());
        SerializableSpTools.setUserName(userInfo.getUsername());
        SerializableSpTools.setName(userInfo.getName());

        // The reload here uses white placeholders, while initView uses grey ones.
        GlideUtil.loadImageViewCircleCrop(mContext, userInfo.getUser_img(), viewBinding.ivUserAvatar, R.drawable.shape_circle_white, R.drawable.shape_circle_white);
        // Other screens showing user data can listen for this event to refresh.
        EventBus.getDefault().post(new UserInfoChangeEvent());
    }

    @Override
    public void onClick(View view) {
        // Drops fast repeat taps so the picker or dialog is not opened twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.ivUserAvatar) {
            gotoSelectAvatarImage();
        } else if (viewId == R.id.rtvLoginOut) {
            // The trailing false keeps the cancel button, and cancelling does nothing because its
            // listener is null. Confirming only starts LoginActivity.
            new XPopup.Builder(mContext)
                    .asConfirm("系统提示", "确定要退出登录？", "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }, null, false)
                    .show();
        }
    }
}
