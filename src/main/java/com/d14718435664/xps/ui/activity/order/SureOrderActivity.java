/*
 * Runs the order-confirmation screen for one goods item, from choosing a quantity and delivery
 * address through creating the order and paying for it. beforeSetView reads the goods and the
 * minimum quantity, and initView draws them and asks the presenter for a default address. The
 * address can then change through the picker result, the default-address callbacks or a delete
 * event. Submitting sends the goods, addressId and goodsCount to the presenter, and its callbacks
 * then lead through a payment popup to the Alipay or WeChat flow. Every payment outcome ends by
 * opening either the success tip screen or the order details screen for orderId, and then
 * finishing.
 */
package com.d14718435664.xps.ui.activity.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivitySureOrderBinding;
import com.d14718435664.xps.dialog.PayPopupWindow;
import com.d14718435664.xps.entity.AddressInfo;
import com.d14718435664.xps.entity.GoodsInfo;
import com.d14718435664.xps.entity.PayResult;
import com.d14718435664.xps.event.AddressDeleteEvent;
import com.d14718435664.xps.event.WexinPayEvent;
import com.d14718435664.xps.mvp.order.SureOrderCovenant;
import com.d14718435664.xps.mvp.order.SureOrderPresenter;
import com.d14718435664.xps.ui.activity.address.AddressListActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.d14718435664.xps.utils.WeXinUtils;
import com.lxj.xpopup.XPopup;
import com.belratro.common.base.BaseException;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.base.SingleCallback;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.utils.SoftKeyboardFixerForFullscreen;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * description : 确认订单界面
 */

public class SureOrderActivity extends BaseMvpActivity<ActivitySureOrderBinding, SureOrderPresenter> implements
        SureOrderCovenant.MvpView, View.OnClickListener {

    //商品信息
    private GoodsInfo goodsInfo;
    //收货地址
    private long addressId;
    //商品件数
    private int goodsCount;
    //最低购买件数
    private int minBuyCount;
    //订单id
    private String orderId;

    @Override
    protected void beforeSetView(@Nullable Bundle savedInstanceState) {
        // Runs before the view is set up, so minBuyCount is ready when initView first calls
        // showTotalMoney; the "goods" extra is cast and used with no null check.
        goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goods");
        // The goods' minimum quantity is used only for the "shoping_mall" category and only when
        // it is positive; otherwise the minimum is 1. For example, category "shoping_mall" with
        // min_quantity 3 gives 3, and any other category gives 1.
        minBuyCount = Objects.equals("shoping_mall", goodsInfo.getCategory()) && goodsInfo.getMin_quantity() > 0
                ? goodsInfo.getMin_quantity() : 1;
    }

    @Override
    protected void setTitleBar(@Nullable Bundle savedInstanceState) {
        titleBar.setTitleMainText("确认订单");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        //设置全屏页面键盘依然可以弹出 adjustResize
        SoftKeyboardFixerForFullscreen.assistActivity(this);
        // The first product image becomes the rounded thumbnail, and the gray rounded shape is
        // used when there are no images.
        if (goodsInfo.getProduct_images() != null && goodsInfo.getProduct_images().size() > 0) {
            GlideUtil.loadImageViewCustomerRoundCrop(mContext, goodsInfo.getProduct_images().get(0).getImage_path(),
                    viewBinding.ivGoodsThumb, R.drawable.shape_round_5_gray,
                    R.drawable.shape_round_5_gray, true, true,
                    true, true, 5);
        } else {
            viewBinding.ivGoodsThumb.setImageResource(R.drawable.shape_round_5_gray);
        }
        viewBinding.tvGoodsName.setText(goodsInfo.getName());
        viewBinding.tvLogisticsMode.setText(goodsInfo.getDelivery());
        viewBinding.tvGoodsPrice.setText(String.format("¥%.2f", goodsInfo.getPriceDecimal()));
        // Sets goodsCount to the minimum and draws every total, so the order starts at the
        // smallest allowed quantity.
        showTotalMoney(minBuyCount);
        viewBinding.rtvCountAdd.setOnClickListener(this);
        viewBinding.rtvCountPlus.setOnClickListener(this);
        viewBinding.rtvSubmit.setOnClickListener(this);
        viewBinding.rclAddressContainer.setOnClickListener(this);
        // While goodsCount equals minBuyCount, the decrease button stays disabled, so the count
        // cannot go below the minimum.
        viewBinding.rtvCountPlus.setEnabled(goodsCount > minBuyCount);
        // The address section is filled in later by onGetDefaultAddressSuccess or
        // onGetDefaultAddressFailure.
        mvpPresenter.getDefaultAddress();
    }

    @Override
    protected SureOrderPresenter createPresenter() {
        return new SureOrderPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the address list in choose mode with request code 100, which onActivityResult
            // matches to read the chosen address.
            case R.id.rclAddressContainer: {
                //进入地址列表 选择其他地址
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ActivityUtils.startActivityForResult(mContext, new Intent(mContext, AddressListActivity.class)
                        .putExtra("isChoose", true), 100);
            }
            break;
            // rtvCountAdd raises the count by one, and nothing here sets an upper limit.
            case R.id.rtvCountAdd: {
                //增加商品数量
                showTotalMoney(goodsCount + 1);
            }
            break;
            // rtvCountPlus lowers the count by one; showTotalMoney disables it again once the
            // count reaches minBuyCount.
            case R.id.rtvCountPlus: {
                //减少商品数量
                showTotalMoney(goodsCount - 1);
            }
            break;
            case R.id.rtvSubmit: {
                //提交订单
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // addressId stays 0 until an address is loaded or chosen, and onAddressDeleteEvent
                // resets it to 0, so a value below 1 means there is no usable address.
                if (addressId < 1) {
                    showToast("请添加收货地址");
                    return;
                }
                // The remark is trimmed, and the result comes back through onCreateOrderSuccess or
                // onCreateOrderFailure.
                mvpPresenter.createOrder(goodsInfo.getCategory(), goodsInfo.getId(), addressId, goodsCount,
                        viewBinding.etRemarks.getText().toString().trim());
            }
            break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 that carries data is handled, so backing out of
        // the address list keeps the current address.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("address");
            // Replacing addressId here means a later submit uses the newly chosen address.
            addressId = addressInfo.getId();
            viewBinding.tvAddAddressTip.setVisibility(View.GONE);
            viewBinding.ivAddressIcon.setVisibility(View.VISIBLE);
            viewBinding.tvAddressUserInfo.setVisibility(View.VISIBLE);
            viewBinding.tvAddressExtra.setVisibility(View.VISIBLE);
            viewBinding.tvAddressUserInfo.setText(String.format("%s  %s", addressInfo.getName(), addressInfo
                    .getPhone()));
            viewBinding.tvAddressExtra.setText(String.format("%s%s%s%s%s", addressInfo.getProvince(), addressInfo
                            .getCity(),
                    addressInfo.getArea(), addressInfo.getStreet(), addressInfo.getAddress()));
        }
    }

    /**
     * @param count 购买件数
     */
    @SuppressLint("SetTextI18n")
    private void showTotalMoney(int count) {
        // goodsCount is stored first because every label below and the next increment or decrement
        // read it. The totals multiply the BigDecimal price by the count and convert to double
        // only for formatting, so a price of 12.50 with a count of 3 shows "¥37.50".
        goodsCount = count;
        viewBinding.tvGoodsTotalMoney.setText(String.format("¥%.2f", goodsInfo.getPriceDecimal()
                .multiply(BigDecimal.valueOf(goodsCount)).doubleValue()));
        // Builds styled text in three parts: a gray label, a red currency sign and the red amount.
        viewBinding.tvTotalAllMoney.setText(new SpanUtils()
                .append("合计：").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R
                .color.color999999))
                .append("¥").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color
                        .colorF51F1F))
                .append(String.format("%.2f", goodsInfo.getPriceDecimal().multiply(BigDecimal.valueOf
                        (goodsCount)).doubleValue())).setFontSize(14, true).setForegroundColor(ContextCompat
                        .getColor(mContext, R.color.colorF51F1F))
                .create());
        // Same total as above, prefixed with the item count, for example "共3件，合计：¥37.50".
        viewBinding.tvBottomInfo.setText(new SpanUtils()
                .append(String.format("共%d件，", goodsCount)).setFontSize(12, true).setForegroundColor(ContextCompat
                        .getColor(mContext, R.color.color999999))
                .append("合计：").setFontSize(14, true).setForegroundColor(ContextCompat.getColor(mContext,
                        R.color.color333333))
                .append("¥").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                .append(String.format("%.2f", goodsInfo.getPriceDecimal().multiply(BigDecimal.valueOf
                        (goodsCount)).doubleValue()))
                .setFontSize(14, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                .create());
        viewBinding.rtvGoodsCount.setText(String.valueOf(goodsCount));
        // Keeps the decrease button usable only while the count is above the minimum; for example,
        // with a minimum of 3, a count of 4 enables it and a count of 3 disables it.
        viewBinding.rtvCountPlus.setEnabled(goodsCount > minBuyCount);
    }

    @Override
    public void onGetDefaultAddressSuccess(AddressInfo addressInfo) {
        // A non-zero addressId is what lets submit pass its address check.
        addressId = addressInfo.getId();
        viewBinding.tvAddAddressTip.setVisibility(View.GONE);
        viewBinding.ivAddressIcon.setVisibility(View.VISIBLE);
        viewBinding.tvAddressUserInfo.setVisibility(View.VISIBLE);
        viewBinding.tvAddressExtra.setVisibility(View.VISIBLE);
        viewBinding.tvAddressUserInfo.setText(String.format("%s  %s", addressInfo.getName(), addressInfo.getPhone()));
        viewBinding.tvAddressExtra.setText(String.format("%s%s%s%s%s", addressInfo.getProvince(), addressInfo.getCity(),
                addressInfo.getArea(), addressInfo.getStreet(), addressInfo.getAddress()));
    }

    @Override
    public void onGetDefaultAddressFailure(int code, String message) {
        // With no default address, the "add address" tip is shown in place of the address details.
        viewBinding.tvAddAddressTip.setVisibility(View.VISIBLE);
        viewBinding.ivAddressIcon.setVisibility(View.GONE);
        viewBinding.tvAddressUserInfo.setVisibility(View.GONE);
        viewBinding.tvAddressExtra.setVisibility(View.GONE);
    }

    @Subscribe
    public void onAddressDeleteEvent(AddressDeleteEvent addressDeleteEvent) {
        // Clears the selection only when the deleted address is the one currently chosen, which
        // forces the user to pick again before submitting.
        if (addressId == addressDeleteEvent.addressId) {
            addressId = 0;
            viewBinding.tvAddAddressTip.setVisibility(View.VISIBLE);
            viewBinding.tvAddressUserInfo.setVisibility(View.GONE);
            viewBinding.tvAddressExtra.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOrderSuccess(String orderId) {
        // The order id is stored so the payment calls and gotoOrderDetails can refer to the same
        // order.
        this.orderId = orderId;
        // The popup cannot be dismissed by the back key or an outside touch, so the user has to
        // choose a payment type or cancel.
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(new PayPopupWindow(mContext, new PayPopupWindow.OnChooseListener() {
            @Override
            public void onChoose(int payType) {
                // Type 1 is WeChat; if that app is missing, the flow goes straight to the order
                // details instead of starting a payment.
                if (payType == 1 && !WeXinUtils.isWxAppInstalled(mContext)) {
                    showToast("检测到您的设备上未安装微信支付，请先安装微信App!");
                    gotoOrderDetails();
                    return;
                }
                // Type 0 requests Alipay configuration, and any other value takes the WeChat path.
                if (payType == 0) {
                    mvpPresenter.getAliPayConfig(orderId);
                } else {
                    mvpPresenter.getWxPayConfig(orderId);
                }
            }

            @Override
            public void onCancel() {
                gotoOrderDetails();
            }
        })).show();
    }

    @Override
    public void onCreateOrderFailure(int code, String message) {
        showToast(message);
    }

    /**
     * Used for every unpaid or failed outcome; it shows the created order by id and closes this
     * screen so it cannot be submitted again.
     */
    private void gotoOrderDetails() {
        ActivityUtils.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                .putExtra("orderId", orderId));
        finish();
    }

    @Override
    public void onGetAliPayConfigSuccess(String payConfig) {
        // The blocking payV2 call runs inside an Observable that the presenter subscribes with a
        // SingleCallback. An exception becomes a BaseException carrying "支付失败", which reaches
        // onFailure.
        mvpPresenter.addSubscription(Observable.create(emitter -> {
            try {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(payConfig, true);
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(new BaseException("支付失败"));
                emitter.onComplete();
            }
        }), new SingleCallback<Map<String, String>>(this) {
            @Override
            public void onSuccess(Map<String, String> mapResult) {
                PayResult result = new PayResult(mapResult);
                String resultInfo = result.getResult();
                String resultStatus = result.getResultStatus();
                LogUtils.e("resultInfo", resultInfo);
                LogUtils.e("resultStatus", resultStatus);
                // Only result status "9000" counts as success; any other status goes to onFailure
                // and then to the order details.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                    startActivity(PaySuccessTipActivity.class);
                    finish();
                } else {
                    onFailure(0, "支付失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Both errors and non-success statuses go to onGetPayConfigFailure, which shows
                // the message and opens the order details.
                onGetPayConfigFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onGetWxPayParamsSuccess(Map<String, String> payParams) {
        // The API is registered under the app id before the request is sent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        msgApi.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        // Each PayReq field is copied from the server's parameter map by its key; a missing key
        // leaves that field null.
        request.appId = payParams.get("appid");
        request.partnerId = payParams.get("partnerid");
        request.prepayId = payParams.get("prepayid");
        request.packageValue = payParams.get("package");
        request.nonceStr = payParams.get("noncestr");
        request.timeStamp = payParams.get("timestamp");
        request.sign = payParams.get("sign");
        // The result arrives later as a WexinPayEvent, handled in onWexinPayEvent.
        msgApi.sendReq(request);
    }

    @Override
    public void onGetPayConfigFailure(int code, String message) {
        showToast(message);
        gotoOrderDetails();
    }

    @Subscribe
    public void onWexinPayEvent(WexinPayEvent wexinPayEvent) {
        showToast(wexinPayEvent.getMessage());
        // State 0 means the WeChat payment succeeded; any other state leaves the order unpaid and
        // opens its details.
        if (wexinPayEvent.getState() == 0) {
            startActivity(PaySuccessTipActivity.class);
            finish();
        } else {
            gotoOrderDetails();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this screen for the @Subscribe handlers that receive address
        // deletions and WeChat payment results.
        return true;
    }
}
