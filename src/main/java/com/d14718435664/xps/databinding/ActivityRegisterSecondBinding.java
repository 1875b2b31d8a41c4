/*
 * Declares the views of the second registration layout (name and ID-card fields, logo, next
 * button, title bar) and the static entry points for it. Calls to inflate without a component use
 * DataBindingUtil's default one and reach inflateInternal with R.layout.activity_register_second.
 * The bind methods attach a binding to a view tree already inflated from that layout. The
 * protected constructor is the only place the five final view fields are assigned.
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
 * Unlike the first registration binding, it has no invite-code field, so its constructor takes
 * five views.
 */
public abstract class ActivityRegisterSecondBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadiusTextView rtvNext;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityRegisterSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etUserName, ImageView ivLogo, RadiusTextView rtvNext,
      TitleBarView titleBar) {
    // The base class records the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etUserName = etUserName;
    this.ivLogo = ivLogo;
    this.rtvNext = rtvNext;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSecondBinding>inflateInternal(inflater, R.layout.activity_register_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterSecondBinding>inflateInternal(inflater, R.layout.activity_register_second, null, false, component);
  }

  public static ActivityRegisterSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_register_second.
    return (ActivityRegisterSecondBinding)bind(component, view, R.layout.activity_register_second);
  }
}
