/*
 * Holds public final references to the eighteen views of R.layout.activity_sure_order and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When the caller gives no component, DataBindingUtil.getDefaultComponent() is used instead. The
 * library then builds the concrete subclass, which resolves each view and passes it to the
 * protected constructor.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_sure_order. */
public abstract class ActivitySureOrderBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, so callers can read views
   * directly instead of looking them up by id.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final LinearLayout rclAddressContainer;

  @NonNull
  public final RadiusTextView rtvCountAdd;

  @NonNull
  public final RadiusTextView rtvCountPlus;

  @NonNull
  public final RadiusTextView rtvGoodsCount;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddAddressTip;

  @NonNull
  public final TextView tvAddressExtra;

  @NonNull
  public final TextView tvAddressUserInfo;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTotalMoney;

  @NonNull
  public final TextView tvLogisticsMode;

  @NonNull
  public final TextView tvTotalAllMoney;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass every
   * view in exactly this position. The four RadiusTextView and eight TextView parameters share
   * types, so a swap would still compile and would only show up as the wrong view being updated.
   */
  protected ActivitySureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemarks, ImageView ivAddressIcon, ImageView ivGoodsThumb,
      LinearLayout rclAddressContainer, RadiusTextView rtvCountAdd, RadiusTextView rtvCountPlus,
      RadiusTextView rtvGoodsCount, RadiusTextView rtvSubmit, TitleBarView titleBar,
      TextView tvAddAddressTip, TextView tvAddressExtra, TextView tvAddressUserInfo,
      TextView tvBottomInfo, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvGoodsTotalMoney, TextView tvLogisticsMode, TextView tvTotalAllMoney) {
    // The base constructor has to run before any field is set; the third argument is the number of
    // observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarks = etRemarks;
    this.ivAddressIcon = ivAddressIcon;
    this.ivGoodsThumb = ivGoodsThumb;
    this.rclAddressContainer = rclAddressContainer;
    this.rtvCountAdd = rtvCountAdd;
    this.rtvCountPlus = rtvCountPlus;
    this.rtvGoodsCount = rtvGoodsCount;
    this.rtvSubmit = rtvSubmit;
    this.titleBar = titleBar;
    this.tvAddAddressTip = tvAddAddressTip;
    this.tvAddressExtra = tvAddressExtra;
    this.tvAddressUserInfo = tvAddressUserInfo;
    this.tvBottomInfo = tvBottomInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTotalMoney = tvGoodsTotalMoney;
    this.tvLogisticsMode = tvLogisticsMode;
    this.tvTotalAllMoney = tvTotalAllMoney;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the new view comes back unattached.
   */
  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the explicit-component form that the overload above delegates to; inflateInternal
   * inflates R.layout.activity_sure_order and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the inflated root
   * gets no parent-derived layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, null, false, component);
  }

  public static ActivitySureOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which binding class to build for view; the untyped result is
   * cast back to this type.
   */
  @Deprecated
  public static ActivitySureOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySureOrderBinding)bind(component, view, R.layout.activity_sure_order);
  }
}
