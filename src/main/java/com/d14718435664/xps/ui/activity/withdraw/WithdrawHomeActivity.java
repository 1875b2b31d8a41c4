/*
 * Lets the user withdraw balance to a bank card. initView fires four independent presenter
 * requests (balance, default card, fee config, ID-card state), and each callback stores one field.
 * Any change to balance, config, card or typed amount reruns showWithdrawEnable, which enables
 * submit only when every rule holds. The card can be replaced through BankCardHomeActivity
 * (request code 100) or cleared by a BankCardDeleteEvent. While the ID-card state is "NO", submit
 * first offers an ID photo upload: storage permission, then a cropping picker (request code 23),
 * then presenter.uploadIdCard.
 */
package com.d14718435664.xps.ui.activity.withdraw;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.GlideEngine;
import com.d14718435664.xps.databinding.ActivityWithdrawHomeBinding;
import com.d14718435664.xps.entity.BankCardInfo;
import com.d14718435664.xps.entity.WithdrawConfigInfo;
import com.d14718435664.xps.event.BankCardDeleteEvent;
import com.d14718435664.xps.mvp.withdraw.WithdrawHomeCovenant;
import com.d14718435664.xps.mvp.withdraw.WithdrawHomePresenter;
import com.d14718435664.xps.ui.activity.bank.BankCardHomeActivity;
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
import com.belratro.common.listener.NoDoubleClickListener;
import com.belratro.common.utils.NoDoubleClickUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WithdrawHomeActivity extends BaseMvpActivity<ActivityWithdrawHomeBinding, WithdrawHomePresenter> implements WithdrawHomeCovenant.MvpView, View.OnClickListener {

    /**
     * Starts at zero, so submit stays disabled until the balance arrives. The withdraw-all link
     * also stays hidden then, unless the limit is zero or less.
     */
    private BigDecimal withdrawBalance = BigDecimal.ZERO;
    /**
     * 0 means no card is chosen; showWithdrawEnable requires a value above 0.
     */
    private long bankCardId;
    /**
     * Replaced wholesale by onGetWithdrawConfigSuccess. Its tax, charge and limit feed both the
     * info line and the submit rule.
     */
    private WithdrawConfigInfo configInfo;
    /**
     * Defaults to "NO", so the ID-photo prompt appears on submit until checkIdCard reports a
     * different non-null state.
     */
    private String idCardState = "NO";

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        // Tapping the title bar's right text opens the withdrawal record list, guarded against
        // repeated taps.
        titleBar.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(WithDrawRecordActivity.class);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Resets card and config before any request so the info line and the submit rule have
        // values. The info line shows default WithdrawConfigInfo numbers until
        // onGetWithdrawConfigSuccess rewrites it.
        bankCardId = 0;
        configInfo = new WithdrawConfigInfo();
        viewBinding.tvBankCard.setText("");
        viewBinding.tvWithdrawConfig.setText(String.format("税点：%.2f%s  手续费：%.2f元/每笔  最低提现金额：%.2f元",
                configInfo.getTax().doubleValue(), "%", configInfo.getCharge().doubleValue(), configInfo.getLimit().doubleValue()));
        viewBinding.rclChooseBankCard.setOnClickListener(this);
        viewBinding.tvAllWithdraw.setOnClickListener(this);
        viewBinding.rtvSubmit.setOnClickListener(this);
        viewBinding.etWithdrawMoney.addTextChangedListener(new MoneyTextWatcher(viewBinding.etWithdrawMoney));
        // Runs before any reply arrives; with bankCardId 0 it leaves submit disabled.
        showWithdrawEnable();
        // The replies may come in any order, which is why each callback reruns showWithdrawEnable.
        mvpPresenter.getWithdrawBalance();
        mvpPresenter.getDefaultBankCard();
        mvpPresenter.getWithdrawConfig();
        mvpPresenter.checkIdCard();
    }

    @Override
    protected WithdrawHomePresenter createPresenter() {
        return new WithdrawHomePresenter(this);
    }


    @Override
    public void onGetWithdrawBalanceSuccess(BigDecimal balance) {
        withdrawBalance = balance;
        showWithdrawEnable();
    }

    @Override
    public void onGetWithdrawConfigSuccess(WithdrawConfigInfo info) {
        configInfo = info;
        viewBinding.tvWithdrawConfig.setText(String.format("税点：%.2f%s  手续费：%.2f元/每笔  最低提现金额：%.2f元",
                configInfo.getTax().doubleValue(), "%", configInfo.getCharge().doubleValue(), configInfo.getLimit().doubleValue()));
        showWithdrawEnable();
    }

    @Override
    public void onGetDefaultBankCardSuccess(BankCardInfo info) {
        bankCardId = info.getId();
        // The default card shows the shortened number, while a card picked in onActivityResult
        // shows the full card_num.
        viewBinding.tvBankCard.setText(info.getCard_numSimple());
        showWithdrawEnable();
    }

    @Override
    public void onGetDefaultBankCardFailure(int errorCode, String errorMsg) {
        // Without a default card, submit stays disabled until the user picks one.
        bankCardId = 0;
        viewBinding.tvBankCard.setText("");
        showWithdrawEnable();
    }

    @Override
    public void onCheckIdCardSuccess(String state) {
        // A null state keeps the previous value, which is "NO" at start.
        if(state != null){
            idCardState = state;
        }
    }

    @Override
    public void onSubmitWithdrawSuccess() {
        showToast("提交成功");
        // Refetching the balance reruns showWithdrawEnable. The typed amount stays, so submit
        // turns off if that amount now exceeds the new balance.
        mvpPresenter.getWithdrawBalance();
    }

    @Override
    public long getBankCardId() {
        // Both getters serve the MvpView contract. The card id is 0 when no card is chosen, and
        // the amount is 0 for a blank field.
        return bankCardId;
    }

    @Override
    public double getWithdrawMoney() {
        return getInputMoney().doubleValue();
    }

    // 删除银行卡
    @Subscribe
    public void onBankCardDeleteEvent(BankCardDeleteEvent event) {
        // Only deleting the currently selected card clears the selection; deleting any other card
        // changes nothing here.
        if(event.bankCardId == bankCardId){
            bankCardId = 0;
            viewBinding.tvBankCard.setText("");
            showWithdrawEnable();
        }
    }


    private void showWithdrawEnable(){
        BigDecimal inputMoney = getInputMoney();
        // compareTo(...) > -1 means greater than or equal. With limit 100 and balance 150, an
        // input of 120 enables submit, while 160 and 80 do not. With balance 50, no input can
        // enable it.
        viewBinding.rtvSubmit.setEnabled(withdrawBalance.compareTo(configInfo.getLimit()) > -1
                && inputMoney.compareTo(configInfo.getLimit()) > -1
                && inputMoney.compareTo(withdrawBalance) <= 0
                && bankCardId > 0);
        // When the balance meets the limit, the text ends with a comma and the withdraw-all link
        // is shown after it; otherwise the link is hidden.
        if(withdrawBalance.compareTo(configInfo.getLimit()) > -1){
            viewBinding.tvEnableWithDrawBalance.setText(String.format("当前可提现金额%.2f元，", withdrawBalance.doubleValue()));
            viewBinding.tvAllWithdraw.setVisibility(View.VISIBLE);
        }else {
            viewBinding.tvEnableWithDrawBalance.setText(String.format("当前可提现金额%.2f元", withdrawBalance.doubleValue()));
            viewBinding.tvAllWithdraw.setVisibility(View.GONE);
        }
    }

    private BigDecimal getInputMoney(){
        // A blank or whitespace-only field counts as 0. Other text goes through Double.parseDouble
        // and then BigDecimal.valueOf, so "12.5" becomes 12.5.
        if (StringUtils.isTrimEmpty(viewBinding.etWithdrawMoney.getText().toString().trim())) {
            return BigDecimal.ZERO;
        }else{
            return BigDecimal.valueOf(Double.parseDouble(viewBinding.etWithdrawMoney.getText().toString().trim()));
        }
    }

    @Override
    public void onClick(View v) {
        // One guard against rapid repeated taps covers all three clickable views.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.tvAllWithdraw:
                // Fills the field with the balance at two decimals, so 1234.5 becomes "1234.50",
                // and puts the cursor at the end. setText fires MoneyTextWatcher, which reruns
                // showWithdrawEnable.
                String allMoney = String.format("%.2f" , withdrawBalance.doubleValue());
                viewBinding.etWithdrawMoney.setText(allMoney);
                viewBinding.etWithdrawMoney.setSelection(allMoney.length());
                break;
            case R.id.rclChooseBankCard:
                // isChoose opens the card list for picking. The chosen card comes back in
                // onActivityResult under request code 100.
                Intent intent = new Intent(mContext, BankCardHomeActivity.class).putExtra("isChoose",true);
                ActivityUtils.startActivityForResult(mContext, intent, 100);
                break;
            case R.id.rtvSubmit:
                // With no ID photo on record, a dialog asks the user to confirm or cancel.
                // Confirming only starts the upload flow and does not submit, so the withdrawal
                // needs another tap. Any other state submits directly.
                if("NO".equals(idCardState)){
                    new XPopup.Builder(mContext).asConfirm("温馨提示", "当前没有上传身份证照片 , 可能无法通过提现申请 , 是否先上传身份证 ? "
                            , "取消", "上传", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    gotoSelectIdCardImage();
                                }
                            }, null, false).show();
                }else {
                    mvpPresenter.submitWithdraw();
                }
                break;
        }
    }

    private void gotoSelectIdCardImage(){
        // The picker needs the storage permission group; if it is already granted, the picker
        // opens at once.
        if(XXPermissions.isGranted(mContext, Permission.Group.STORAGE)){
            startChooseImage();
        }else {
            XXPermissions.with(mContext)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            startChooseImage();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial only shows a hint, while an ordinary denial also
                            // closes this screen.
                            if(never){
                                showToast("被永久拒绝授权，请手动授予存储权限");
                            }else {
                                showToast("获取存储权限失败");
                                finish();
                            }
                        }
                    });
        }
    }

    // 选择证件照照片
    private void startChooseImage(){
        // Picks one image, cropped to an 856:540 ratio and possibly compressed. onActivityResult
        // decides which of the resulting paths to upload.
        PictureSelector.create(mContext)
                // 第一个参数mode: 全部 PictureMimeType.ofAll() , 图片 PictureMimeType.ofImage() , 视频 PictureMimeType.ofVideo() , 音频 PictureMimeType.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                // 设置图片加载引擎
                .imageEngine(GlideEngine.createGlideEngine())
                // 设置样式
                .theme(R.style.picture_white_style)
                // 设置窗口动画
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                // 是否使用分页加载方式
                .isPageStrategy(true)
                // 设置 拍摄状态时的加载控件颜色
                .setCaptureLoadingColor(ContextCompat.getColor(mContext, R.color.colorAppNormal))
                // 未选择数据时点击按钮是否可以返回
                .isReturnEmpty(true)
                // 兼容 Android Q 的文件路径
                .isAndroidQTransform(true)
                // 屏幕旋转模式,不设置会根据手机而改变
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 是否显示原图大小
                .isDisplayOriginalSize(true)
                // 单选
                .selectionMode(PictureConfig.SINGLE)
                // 是否可预览图片
                .isPreviewImage(true)
                // 是否显示拍照按钮
                .isCamera(true)
                // 是否开启裁剪
                .isEnableCrop(true)
                // 是否压缩
                .isCompress(true)
                // 压缩质量0至100
                .compressQuality(80)
                // 压缩线程是同步还是异步
                .synOrAsy(false)
                // 设置裁剪比例
                .withAspectRatio(856, 540)
                // 是否隐藏裁剪控制项
                .hideBottomControls(false)
                // 裁剪框是否可自由拉伸
                .freeStyleCropEnabled(false)
                // 裁剪框是否可拖拽
                .isDragFrame(false)
                // 设置裁剪输出质量
                .cutOutQuality(90)
                // 不压缩的阈值，单位为KB，小于此值不压缩
                .minimumCompressSize(100)
                // 结果在 onActivityResult 中以请求码 23 返回
                .forResult(23);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are handled, so a cancelled card pick or image pick leaves the
        // state unchanged.
        if(requestCode == 100 && resultCode == RESULT_OK){
            if(intent != null){
                // The picked card arrives as a Serializable BankCardInfo under the "result" extra.
                BankCardInfo info = (BankCardInfo) intent.getSerializableExtra("result");
                if(info != null){
                    bankCardId = info.getId();
                    viewBinding.tvBankCard.setText(info.getCard_num());
                    showWithdrawEnable();
                }
            }
        }else if(requestCode == 23 && resultCode == RESULT_OK){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            if(selectList != null && selectList.size() > 0){
                LocalMedia localMedia = selectList.get(0);
                String path;
                // Chooses the most processed file. A crop without compression gives the cut path,
                // an untouched image gives the original path, and any compressed result gives the
                // compress path, so cropped then compressed uses getCompressPath().
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    path = localMedia.getCutPath();
                }else if (!localMedia.isCut() && !localMedia.isCompressed()) {
                    path = localMedia.getPath();
                } else {
                    path = localMedia.getCompressPath();
                }
                if(!StringUtils.isTrimEmpty(path)){
                    mvpPresenter.uploadIdCard(path);
                }
            }
        }
    }

    /**
     * 金额输入监听，限制输入的小数位
     */
    private class MoneyTextWatcher implements TextWatcher {

        private EditText editText;
        /**
         * The maximum number of decimals kept, 2 unless setDigits changes it.
         */
        private int digits = 2;

        public MoneyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        public MoneyTextWatcher setDigits(int digits) {
            this.digits = digits;
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Applies three fixes in order, each working on the output of the previous one. Extra
         * decimals are cut, so "12.345" becomes "12.34". A lone "." becomes "0." with the cursor
         * after it. A leading zero not followed by a dot is reduced to "0", so "05" becomes "0"
         * while "0.5" stays. Each setText re-enters this method, but the new text needs no change,
         * so the nested call only reruns showWithdrawEnable.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                }
            }
            // Keeps the submit button in step with every edit, including the withdraw-all fill.
            showWithdrawEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
