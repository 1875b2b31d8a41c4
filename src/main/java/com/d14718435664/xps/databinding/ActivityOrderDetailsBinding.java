/*
 * Declares typed handles for the twenty-three views that the order details layout exposes: one
 * ConstraintLayout, two ImageViews, one LoadingLayout, two LinearLayouts, two RadiusTextViews, one
 * TitleBarView and fourteen TextViews. It also provides factories that inflate or bind
 * R.layout.activity_order_details. Each inflate path ends in ViewDataBinding.inflateInternal, and
 * each bind path casts the library's bind result for the same layout id. The concrete subclass the
 * library creates then calls the protected constructor with the views it has mapped.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_order_details. */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once by the constructor, so a handle never changes after the
   * binding exists.
   */
  @NonNull
  public final ConstraintLayout clActionPanel;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final ImageView ivLogisticsNext;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout rclAddressContainer;

  @NonNull
  public final LinearLayout rclMerchantRemark;

  @NonNull
  public final RadiusTextView rtvCancelOrder;

  @NonNull
  public final RadiusTextView rtvGotoPay;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddressExtra;

  @NonNull
  public final TextView tvAddressUserInfo;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTotalMoney;

  @NonNull
  public final TextView tvMerchantRemark;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTotalAllMoney;

  @NonNull
  public final TextView tvTradeNo;

  /**
   * Takes the twenty-three views in alphabetical field order, with clActionPanel first and
   * tvTradeNo last. A subclass must match this order exactly. Many adjacent parameters share the
   * TextView type, so a swap would compile but point fields at the wrong views.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionPanel, ImageView ivGoodsThumb, ImageView ivLogisticsNext,
      LoadingLayout loadingLayout, LinearLayout rclAddressContainer, LinearLayout rclMerchantRemark,
      RadiusTextView rtvCancelOrder, RadiusTextView rtvGotoPay, TitleBarView titleBar,
      TextView tvAddressExtra, TextView tvAddressUserInfo, TextView tvGoodsCount,
      TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsTotalMoney,
      TextView tvMerchantRemark, TextView tvOrderCreateTime, TextView tvOrderRemark,
      TextView tvOrderSn, TextView tvPayMode, TextView tvPayTime, TextView tvTotalAllMoney,
      TextView tvTradeNo) {
    // _localFieldCount goes to ViewDataBinding unchanged, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionPanel = clActionPanel;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivLogisticsNext = ivLogisticsNext;
    this.loadingLayout = loadingLayout;
    this.rclAddressContainer = rclAddressContainer;
    this.rclMerchantRemark = rclMerchantRemark;
    this.rtvCancelOrder = rtvCancelOrder;
    this.rtvGotoPay = rtvGotoPay;
    this.titleBar = titleBar;
    this.tvAddressExtra = tvAddressExtra;
    this.tvAddressUserInfo = tvAddressUserInfo;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTotalMoney = tvGoodsTotalMoney;
    this.tvMerchantRemark = tvMerchantRemark;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderSn = tvOrderSn;
    this.tvPayMode = tvPayMode;
    this.tvPayTime = tvPayTime;
    this.tvTotalAllMoney = tvTotalAllMoney;
    this.tvTradeNo = tvTradeNo;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the new
    // tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the one the library uses to choose the concrete binding class.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached, and the caller must
    // place it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Looks up the default component on each call rather than caching it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type. The cast fails if the
    // library yields some other binding class.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
