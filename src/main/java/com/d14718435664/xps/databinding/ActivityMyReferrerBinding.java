/*
 * Declares typed handles for the views of the referrer screen's layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_referrer, and every bind overload casts the library's bind result for that
 * same id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete binding that the library creates for the layout then supplies the views.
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
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_my_referrer. */
public abstract class ActivityMyReferrerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefereeAvatar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvRefereeCode;

  @NonNull
  public final TextView tvRefereeName;

  @NonNull
  public final TextView tvRefereePhone;

  @NonNull
  public final TextView tvRefereeTime;

  /**
   * View parameters come in alphabetical field order, not layout order, so a subclass must pass
   * its mapped views in exactly this sequence. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityMyReferrerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefereeAvatar, LoadingLayout loadingLayout, TitleBarView titleBar,
      TextView tvRefereeCode, TextView tvRefereeName, TextView tvRefereePhone,
      TextView tvRefereeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefereeAvatar = ivRefereeAvatar;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
    this.tvRefereeCode = tvRefereeCode;
    this.tvRefereeName = tvRefereeName;
    this.tvRefereePhone = tvRefereePhone;
    this.tvRefereeTime = tvRefereeTime;
  }

  @NonNull
  public static ActivityMyReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReferrerBinding>inflateInternal(inflater, R.layout.activity_my_referrer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityMyReferrerBinding>inflateInternal(inflater, R.layout.activity_my_referrer, null, false, component);
  }

  public static ActivityMyReferrerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReferrerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and this line narrows it to
    // this type.
    return (ActivityMyReferrerBinding)bind(component, view, R.layout.activity_my_referrer);
  }
}
