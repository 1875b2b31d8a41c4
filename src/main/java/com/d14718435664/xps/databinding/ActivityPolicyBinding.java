/*
 * Typed holder for R.layout.activity_policy with two final view fields, an llRoot LinearLayout and
 * the title bar, filled by the protected constructor in that fixed parameter order. Static inflate
 * overloads create the view tree, and bind wraps an existing one. Each call passes the layout id
 * to ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_policy. */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent and no attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. view must be the root of an activity_policy layout
    // for the cast to hold.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
