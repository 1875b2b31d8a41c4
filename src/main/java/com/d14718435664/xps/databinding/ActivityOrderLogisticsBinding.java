/*
 * Declares typed handles for the image, title bar and three text views of the order logistics
 * layout. It also provides factories that inflate or bind R.layout.activity_order_logistics. Each
 * path ends in a ViewDataBinding call for that layout id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_order_logistics. */
public abstract class ActivityOrderLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsSn;

  /**
   * Views are taken in alphabetical field order. Three of them are TextViews, so a subclass that
   * swaps two would compile yet bind the wrong views.
   */
  protected ActivityOrderLogisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsThumb, TitleBarView titleBar, TextView tvGoodsName,
      TextView tvLogisticsNumber, TextView tvLogisticsSn) {
    // _localFieldCount passes to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsThumb = ivGoodsThumb;
    this.titleBar = titleBar;
    this.tvGoodsName = tvGoodsName;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsSn = tvLogisticsSn;
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLogisticsBinding>inflateInternal(inflater, R.layout.activity_order_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityOrderLogisticsBinding>inflateInternal(inflater, R.layout.activity_order_logistics, null, false, component);
  }

  public static ActivityOrderLogisticsBinding bind(@NonNull View view) {
    // The default component is looked up again on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (ActivityOrderLogisticsBinding)bind(component, view, R.layout.activity_order_logistics);
  }
}
