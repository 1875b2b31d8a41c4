/*
 * Shows one order, fetched by the presenter with the id from the launching intent, and lets the
 * user cancel or pay it while it is unpaid. initView puts the page in its loading state and asks
 * for the order. The presenter answers through onGetOrderInfoSuccess or onGetOrderInfoFailure, and
 * the success path fills every view and keeps the OrderInfo for the logistics screen. Paying first
 * asks the presenter for parameters. Alipay parameters go straight into the SDK's PayTask, while
 * the WeChat result comes back later as a WexinPayEvent through EventBus. After a cancel or a
 * successful payment the order is fetched again, so the status-dependent views refresh.
 */
package com.d14718435664.xps.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityOrderDetailsBinding;
import com.d14718435664.xps.dialog.PayPopupWindow;
import com.d14718435664.xps.entity.OrderInfo;
import com.d14718435664.xps.entity.PayResult;
import com.d14718435664.xps.event.WexinPayEvent;
import com.d14718435664.xps.mvp.order.OrderDetailsCovenant;
import com.d14718435664.xps.mvp.order.OrderDetailsPresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.d14718435664.xps.utils.WeXinUtils;
import com.lxj.xpopup.XPopup;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseException;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.base.SingleCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 订单详情
 */
@SuppressLint("NonConstantResourceId")
public class OrderDetailsActivity extends BaseMvpActivity<ActivityOrderDetailsBinding, OrderDetailsPresenter> implements OrderDetailsCovenant.MvpView, View.OnClickListener {

    /**
     * Set once in beforeSetView and handed out through getOrderId; it is null when the intent
     * carries no "orderId" extra.
     */
    private String orderId;
    /**
     * Stays null until the first successful load. The logistics click reads it, and that click is
     * only wired after a load has succeeded.
     */
    private OrderInfo orderInfo;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        // Read in beforeSetView so the id is already there when initView makes the first
        // getOrderInfo request.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("订单详情");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        viewBinding.rtvGotoPay.setOnClickListener(this);

        viewBinding.rtvCancelOrder.setOnClickListener(this);

        viewBinding.loadingLayout.showLoadingStatus();
        // An error state gets a fresh loading state and a refetch on reload; the empty state does
        // nothing.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            // -800 marks the empty state, which is not reloaded
            if (status != BaseConstants.PAGE_DATA_EMPTY) {
                viewBinding.loadingLayout.showLoadingStatus();
                mvpPresenter.getOrderInfo();
            }
        });

        // The first fetch; the loading state shown above stays until one of the two order
        // callbacks replaces it.
        mvpPresenter.getOrderInfo();
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public void onGetOrderInfoSuccess(OrderInfo orderInfo) {

        this.orderInfo = orderInfo;

        viewBinding.loadingLayout.showSuccessStatus();
        // The pay/cancel panel appears only for "unpaid"; "cancel" and every other status hide it.
        viewBinding.clActionPanel.setVisibility("unpaid".equals(orderInfo.getStatus()) ? View.VISIBLE : View.GONE);

        viewBinding.tvAddressUserInfo.setText(String.format("%s  %s", orderInfo.getAddress_json().getName(), orderInfo.getAddress_json().getPhone()));
        viewBinding.tvAddressExtra.setText(String.format("%s%s%s%s%s", orderInfo.getAddress_json().getProvince(), orderInfo.getAddress_json().getCity(), orderInfo.getAddress_json().getArea(), orderInfo.getAddress_json().getStreet(), orderInfo.getAddress_json().getAddress()));

        // The first image is the thumbnail; when the list is null or empty the gray rounded shape
        // stands in, and the same shape is Glide's placeholder and error image.
        if (orderInfo.getContent().getImages() != null && orderInfo.getContent().getImages().size() > 0) {
            GlideUtil.loadImageViewCustomerRoundCrop(mContext, orderInfo.getContent().getImages().get(0).getImage_path(), viewBinding.ivGoodsThumb, R.drawable.shape_round_5_gray, R.drawable.shape_round_5_gray, true, true, true, true, 5);
        } else {
            viewBinding.ivGoodsThumb.setImageResource(R.drawable.shape_round_5_gray);
        }
        viewBinding.ivLogisticsNext.setVisibility(!"unpaid".equals(orderInfo.getStatus()) ? View.VISIBLE : View.GONE);

        // Only "unpaid" and "cancel" get their own titles; any other status string is shown as a
        // completed trade.
        if ("unpaid".equals(orderInfo.getStatus())) {
            titleBar.setTitleMainText("待支付");

            viewBinding.ivLogisticsNext.setVisibility(View.GONE);
        } else if ("cancel".equals(orderInfo.getStatus())) {
            // A cancelled order was never paid and has no logistics.
            titleBar.setTitleMainText("已取消");

            viewBinding.ivLogisticsNext.setVisibility(View.GONE);
        } else {
            titleBar.setTitleMainText("交易完成");

            viewBinding.ivLogisticsNext.setVisibility(View.VISIBLE);
            // The address row becomes clickable only for orders that are neither unpaid nor
            // cancelled, so logistics can't open for them.
            viewBinding.rclAddressContainer.setOnClickListener(this);
        }

        viewBinding.tvGoodsName.setText(orderInfo.getProduct_name());
        viewBinding.tvGoodsPrice.setText(String.format("¥%.2f", orderInfo.getProductPriceDecimal()));
        viewBinding.tvGoodsCount.setText(String.format("x%d", orderInfo.getQuantity()));
        // The subtotal is unit price times quantity, computed in BigDecimal and then formatted,
        // e.g. 19.90 × 3 = 59.70 gives "¥59.70". The payable total below comes separately from
        // getTotalPriceDecimal.
        viewBinding.tvGoodsTotalMoney.setText(String.format("¥%.2f", orderInfo.getProductPriceDecimal().multiply(BigDecimal.valueOf(orderInfo.getQuantity())).doubleValue()));
        // The label follows the status: "需支付：" for unpaid, "订单金额：" for cancelled, "已付款："
        // otherwise. The label and "¥" use 12sp and the amount 15sp, and the sign and amount are
        // both red.
        viewBinding.tvTotalAllMoney.setText(new SpanUtils()
                .append("unpaid".equals(orderInfo.getStatus()) ? "需支付："
                        : "cancel".equals(orderInfo.getStatus()) ? "订单金额：" : "已付款：").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color333333))
                .append("¥").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                .append(String.format("%.2f", orderInfo.getTotalPriceDecimal().doubleValue())).setFontSize(15, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                .create());

        viewBinding.tvOrderSn.setText(orderInfo.getOrder_sn());
        viewBinding.tvOrderRemark.setText(orderInfo.getComment());
        viewBinding.tvOrderCreateTime.setText(orderInfo.getCreated_atFormat());

        // Payment details are filled only for paid orders. Any channel other than "wechat" is
        // shown as Alipay, and getChannel() must not be null on this path.
        if (!"unpaid".equals(orderInfo.getStatus()) && !"cancel".equals(orderInfo.getStatus())) {
            viewBinding.tvPayMode.setText(orderInfo.getChannel().equals("wechat") ? "微信支付" : "支付宝支付");
            viewBinding.tvTradeNo.setText(orderInfo.getThird_order_sn());
            viewBinding.tvPayTime.setText(orderInfo.getPayTimeFormat());

            // The merchant remark row is shown only when the remark holds non-whitespace text.
            if (!StringUtils.isTrimEmpty(orderInfo.getRemark())) {
                viewBinding.rclMerchantRemark.setVisibility(View.VISIBLE);
                viewBinding.tvMerchantRemark.setText(orderInfo.getRemark());
            } else {
                viewBinding.rclMerchantRemark.setVisibility(View.GONE);
            }
        } else {
            viewBinding.rclMerchantRemark.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetOrderInfoFailure(int errorStatus, String msg) {
        // The empty status uses PAGE_DATA_EMPTY, which the reload listener ignores; every other
        // code gives the error status, whose reload refetches.
        if (errorStatus == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(errorStatus, msg);
        } else {
            viewBinding.loadingLayout.showErrorStatus(errorStatus, msg);
        }
    }

    @Override
    public void onCancelOrderSuccess() {

        showToast("订单已取消");

        // Refetching after a cancel turns the status into "cancel", which hides the action panel
        // and changes the title.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getOrderInfo();
    }

    @Override
    public void onCancelOrderFailure(int errorStatus, String msg) {
        showToast(msg);
    }

    @Override
    public void onGetAliPayConfigSuccess(String payParams) {

        // payV2 blocks until the Alipay SDK returns a result map, so it is wrapped in an
        // Observable and handed to the presenter's addSubscription together with the callback
        // below.
        mvpPresenter.addSubscription(Observable.create(emitter -> {

                    try {

                        PayTask payTask = new PayTask(mContext);
                        Map<String, String> result = payTask.payV2(payParams, true);
                        emitter.onNext(result);
                        emitter.onComplete();

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any SDK exception becomes a BaseException carrying "支付失败"; in RxJava the
                        // onComplete that follows an onError has no effect.
                        emitter.onError(new BaseException("支付失败"));
                        emitter.onComplete();
                    }
                }),
                new SingleCallback<Map<String, String>>(this) {
                    @Override
                    public void onSuccess(Map<String, String> mapResult) {

                        // PayResult reads the SDK's result map; the success check compares only
                        // resultStatus, as a string.
                        PayResult payResult = new PayResult(mapResult);
                        String resultInfo = payResult.getResult();

                        String resultStatus = payResult.getResultStatus();

                        LogUtils.e("resultInfo", resultInfo);
                        LogUtils.e("resultStatus", resultStatus);

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showToast("支付成功");

                            // On success the order is refetched first so this page shows the paid
                            // state on return, and then the success tip screen opens on top.
                            viewBinding.loadingLayout.showLoadingStatus();
                            mvpPresenter.getOrderInfo();

                            startActivity(PaySuccessTipActivity.class);
                        } else {
                            // Every status other than success goes through the same failure path
                            // with code 0.
                            onFailure(0, "支付失败");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // SDK errors and unsuccessful statuses both end as a toast; the order is
                        // not refetched.
                        onGetPayConfigFailure(errorCode, msg);
                    }
                });
    }

    @Override
    public void onGetWxPayParamsSuccess(Map<String, String> payParamsMap) {

        // The API is registered with the app id before sendReq. sendReq only hands the request to
        // WeChat, and the outcome arrives through onWexinPayEvent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.registerApp("YOUR_WECHAT_APP_ID");

        final PayReq req = new PayReq();
        // Each PayReq field is copied from the server map by its lowercase key; a key that is
        // absent leaves that field null.
        req.appId = payParamsMap.get("appid");
        req.partnerId = payParamsMap.get("partnerid");
        req.prepayId = payParamsMap.get("prepayid");
        req.packageValue = payParamsMap.get("package");
        req.nonceStr = payParamsMap.get("noncestr");
        req.timeStamp = payParamsMap.get("timestamp");
        req.sign = payParamsMap.get("sign");

        api.sendReq(req);
    }

    @Override
    public void onGetPayConfigFailure(int errorCode, String msg) {
        showToast(msg);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }


    /**
     * Delivered because isRegisterEventBus returns true. The message is shown for every state, and
     * only state 0 is treated as paid: the order is refetched and the tip screen opens.
     */
    @Subscribe
    public void onWexinPayEvent(WexinPayEvent wexinPayEvent) {

        showToast(wexinPayEvent.getMessage());

        if (wexinPayEvent.getState() == 0) {

            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getOrderInfo();

            startActivity(PaySuccessTipActivity.class);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rclAddressContainer:
                // The whole OrderInfo is passed as the "order" extra, so the logistics screen
                // needs no request of its own.
                ActivityUtils.startActivity(new Intent(mContext, OrderLogisticsActivity.class).putExtra("order", orderInfo));
                break;
            case R.id.rtvCancelOrder:
                // Only the "确定" button runs cancelOrder, and its result comes back through
                // onCancelOrderSuccess or onCancelOrderFailure.
                new XPopup.Builder(mContext)
                        .asConfirm("系统提示", "确定要取消吗？", "取消", "确定", () -> mvpPresenter.cancelOrder(), null, false)
                        .show();
                break;
            case R.id.rtvGotoPay:// 支付选择
                // The chooser closes only through its own actions, not through back or an outside
                // touch, and it is destroyed when dismissed.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PayPopupWindow(mContext, new PayPopupWindow.OnChooseListener() {
                            @Override
                            public void onChoose(int position) {

                                // Position 1 means WeChat. Its install check runs before any
                                // request, so a missing app gives a toast and no call to the
                                // server.
                                if (position == 1 && !WeXinUtils.isWxAppInstalled(mContext)) {
                                    OrderDetailsActivity.this.showToast("检测到您的设备上未安装微信支付，请先安装微信App!");
                                    return;
                                }

                                // Position 0 asks for Alipay parameters; every other position asks
                                // for WeChat parameters.
                                if (position == 0) {
                                    mvpPresenter.getAliPayConfig();
                                } else {
                                    mvpPresenter.getWxPayConfig();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }))
                        .show();
                break;
            default:
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this activity with EventBus; onWexinPayEvent depends on that.
        return true;
    }
}
