/*
 * Declares the typed view holder for R.layout.activity_pay_success_tip, exposing its one
 * TitleBarView as a final field set by the constructor. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_pay_success_tip. */
public abstract class ActivityPaySuccessTipBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titleBar;

  protected ActivityPaySuccessTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPaySuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated root element take layout parameters from it. attachToRoot
    // decides whether the tree is also added to root.
    return ViewDataBinding.<ActivityPaySuccessTipBinding>inflateInternal(inflater, R.layout.activity_pay_success_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityPaySuccessTipBinding>inflateInternal(inflater, R.layout.activity_pay_success_tip, null, false, component);
  }

  public static ActivityPaySuccessTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_pay_success_tip layout.
    return (ActivityPaySuccessTipBinding)bind(component, view, R.layout.activity_pay_success_tip);
  }
}
