/*
 * Declares typed handles for a layout holding a SlidingTabLayout, a TitleBarView and a ViewPager,
 * plus factories that inflate or bind R.layout.activity_order_home. The non-deprecated overloads
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The deprecated
 * ones call ViewDataBinding directly.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_order_home. */
public abstract class ActivityOrderHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlOrderTab;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager vpOrderPage;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass them in that order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityOrderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlOrderTab, TitleBarView titleBar, ViewPager vpOrderPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlOrderTab = stlOrderTab;
    this.titleBar = titleBar;
    this.vpOrderPage = vpOrderPage;
  }

  @NonNull
  public static ActivityOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHomeBinding>inflateInternal(inflater, R.layout.activity_order_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityOrderHomeBinding>inflateInternal(inflater, R.layout.activity_order_home, null, false, component);
  }

  public static ActivityOrderHomeBinding bind(@NonNull View view) {
    // Fetches the default component on every call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding for this layout id to this type.
    return (ActivityOrderHomeBinding)bind(component, view, R.layout.activity_order_home);
  }
}
