/*
 * Reads a QR or other barcode from the camera or from one gallery image, and hands the decoded
 * text back to the caller as a "result" extra with RESULT_OK. The camera is started in onStart
 * after a camera-permission check, stopped in onStop and released in onDestroy. The scanner view
 * reports decoded text, ambient brightness changes and camera errors through this activity's
 * delegate callbacks. For the gallery route, a storage-permission check leads to a picture
 * selector opened with REQUEST_CODE_CHOOSE. onActivityResult then passes the chosen file to the
 * same view, so gallery decodes also arrive at onScanQRCodeSuccess. isFlashlightOpen mirrors the
 * torch and is reset whenever the camera stops.
 */
package com.d14718435664.xps.ui.activity.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.GlideEngine;
import com.d14718435664.xps.databinding.ActivityQrCodeScanBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.belratro.common.base.BaseActivity;
import com.belratro.common.utils.NoDoubleClickUtils;

import java.util.List;

/**
 * 二维码扫描
 */
public class QrCodeScanActivity extends BaseActivity<ActivityQrCodeScanBinding> implements QRCodeView.Delegate, View.OnClickListener {

    /**
     * Matches the picture selector's result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Tracks the torch state for the toggle in onClick; onStop clears it because stopping the
     * camera turns the torch off.
     */
    private boolean isFlashlightOpen;

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.zxingView.setDelegate(this);
        // All barcode types are accepted, and no extra decode hints are passed.
        viewBinding.zxingView.setType(BarcodeType.ALL, null);
        viewBinding.ivFlashlight.setOnClickListener(this);
        viewBinding.ivPhoto.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible again, for example after the gallery
        // or the background, so the camera restarts here to pair with the stop in onStop.
        if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
            viewBinding.zxingView.startCamera();
            viewBinding.zxingView.startSpotAndShowRect();
        } else {
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            viewBinding.zxingView.startCamera();
                            viewBinding.zxingView.startSpotAndShowRect();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // After a permanent denial the screen stays open without a camera
                            // preview, so the gallery route is still usable; an ordinary denial
                            // closes the screen.
                            if (doNotAskAgain) {
                                showToast("被永久拒绝授权，请手动授予相机权限");
                            } else {
                                showToast("获取相机权限失败");
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onStop() {
        viewBinding.zxingView.stopCamera();
        // Stopping the camera turns the torch off too, so the icon and flag say off.
        isFlashlightOpen = false;
        viewBinding.ivFlashlight.setColorFilter(ContextCompat.getColor(mContext, R.color.color999999));
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base activity is torn down.
        viewBinding.zxingView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        // A 200 ms vibration confirms a successful decode; the deprecated single-argument overload
        // is used.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //noinspection deprecation
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A blank decode does not end the screen: detection restarts with startSpot so the user
        // can try again.
        if (StringUtils.isTrimEmpty(result)) {
            showToast("未识别到内容");
            viewBinding.zxingView.startSpot();
        } else {
            vibrate();
            // The caller reads the decoded text from the "result" extra.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("result", result);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds the low-light warning to the scan box tip at most once and removes it again when
        // light returns. The contains check stops repeated dark callbacks from appending it twice.
        // For example, a tip "T" becomes "T" plus the warning while dark. When light returns,
        // substring cuts from the warning's start and gives back "T".
        String tipText = viewBinding.zxingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                viewBinding.zxingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                viewBinding.zxingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // If the camera cannot be opened, the screen closes, since nothing else on it can scan.
        showToast("打开相机出错");
        finish();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so the torch is not toggled twice and the gallery is not
        // opened twice.
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        int id = v.getId();
        if (id == R.id.ivFlashlight) {
            // The flag is flipped first and then drives the action: on means torch open and a
            // white icon, off means torch closed and a grey icon.
            isFlashlightOpen = !isFlashlightOpen;
            if (isFlashlightOpen) {
                viewBinding.zxingView.openFlashlight();
                viewBinding.ivFlashlight.setColorFilter(ContextCompat.getColor(mContext, R.color.colorWhite));
            } else {
                viewBinding.zxingView.closeFlashlight();
                viewBinding.ivFlashlight.setColorFilter(ContextCompat.getColor(mContext, R.color.color999999));
            }
        } else if (id == R.id.ivPhoto) {
            if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                startChooseImage();
            } else {
                // Unlike the camera case, any storage denial that is not permanent finishes the
                // whole scan screen.
                XXPermissions.with(mContext)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                startChooseImage();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    showToast("被永久拒绝授权，请手动授予存储权限");
                                } else {
                                    showToast("获取存储权限失败");
                                    finish();
                                }
                            }
                        });
            }
        }
    }

    private void startChooseImage() {
        // Opens a single-choice, image-only gallery with the in-gallery camera, cropping and
        // compression all turned off.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isPageStrategy(true)//分页模式
                .setCaptureLoadingColor(ContextCompat.getColor(mContext, R.color.colorAppNormal))
                .isReturnEmpty(true)//未选中时点击按钮提示
                .isOriginalImageControl(true)//显示原图
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isDisplayOriginalSize(true)
                .selectionMode(PictureConfig.SINGLE)//是否单选
                .isPreviewImage(true)//是否打开预览选项
                .isCamera(false)//是否打开相机
                .isEnableCrop(false)//是否裁剪
                .isCompress(false)//是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .withAspectRatio(856, 540)//裁剪比例
                .hideBottomControls(false)//是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery results with RESULT_OK are handled; a cancelled pick leaves the camera scan
        // running.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList != null && localMediaList.size() > 0) {
                LocalMedia media = localMediaList.get(0);
                String path;
                // The file path is chosen from the media flags. Cropped but not compressed gives
                // the crop path, and neither cropped nor compressed gives the original path. Any
                // compressed image gives the compressed path. With cropping and compression off in
                // startChooseImage, the original-path branch is the expected one.
                if (media.isCut() && !media.isCompressed()) {
                    //裁剪过
                    path = media.getCutPath();
                } else if (!media.isCut() && !media.isCompressed()) {
                    //没裁剪也没压缩，原图，还有一些无损格式
                    path = media.getPath();
                } else {
                    //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                }
                if (!StringUtils.isTrimEmpty(path)) {
                    // The decoded text comes back through onScanQRCodeSuccess, so a readable image
                    // finishes the screen just like a camera scan.
                    viewBinding.zxingView.decodeQRCode(path);
                }
            }
        }
    }

    @Override
    protected boolean isFinishToBottom() {
        return true;
    }
}
