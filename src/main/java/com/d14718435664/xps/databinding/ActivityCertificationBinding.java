/*
 * Holds typed, non-null references to the title bar and two text rows, tvBankCardManage and
 * tvPasswordManage, of activity_certification. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component use
 * DataBindingUtil's default. bind wraps a tree that is already inflated. The views come from the
 * subclass through the protected constructor.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_certification. */
public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBankCardManage;

  @NonNull
  public final TextView tvPasswordManage;

  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView titleBar, TextView tvBankCardManage, TextView tvPasswordManage) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the views go into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvBankCardManage = tvBankCardManage;
    this.tvPasswordManage = tvPasswordManage;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it also receives the views only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with no container-derived layout
    // parameters.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    // Binds an existing activity_certification tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding for the view; the cast expects this layout's binding.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
