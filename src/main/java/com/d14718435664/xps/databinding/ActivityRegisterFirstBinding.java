/*
 * Declares the views of the first registration layout as fields and offers static ways to create
 * or attach a binding for that layout. The inflate overloads that take no component fill in
 * DataBindingUtil's default component, then end in inflateInternal with
 * R.layout.activity_register_first. The bind methods wrap a view already inflated from that
 * layout. A subclass supplies the six views through the protected constructor, and each view is
 * stored once in a final field.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/**
 * Holds no binding logic of its own; a concrete subclass passes the mapped views to the protected
 * constructor.
 */
public abstract class ActivityRegisterFirstBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadiusTextView rtvNext;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityRegisterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etInviteCode, EditText etUserName, ImageView ivLogo,
      RadiusTextView rtvNext, TitleBarView titleBar) {
    // Java requires the super call first. After it, each view reference is fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etInviteCode = etInviteCode;
    this.etUserName = etUserName;
    this.ivLogo = ivLogo;
    this.rtvNext = rtvNext;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterFirstBinding>inflateInternal(inflater, R.layout.activity_register_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root view is detached and has no parent layout
    // parameters, so attaching it is left to the caller.
    return ViewDataBinding.<ActivityRegisterFirstBinding>inflateInternal(inflater, R.layout.activity_register_first, null, false, component);
  }

  public static ActivityRegisterFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_register_first; a view from another
    // layout does not produce this binding type.
    return (ActivityRegisterFirstBinding)bind(component, view, R.layout.activity_register_first);
  }
}
