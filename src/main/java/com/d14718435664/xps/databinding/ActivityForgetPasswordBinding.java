/*
 * Provides typed fields for the nine views of the forget password layout: four EditText inputs,
 * two ClickImageView toggles, two RadiusTextView buttons and a title bar. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.activity_forget_password, and bind
 * goes through ViewDataBinding.bind with the same id. The returned subclass sets all fields once
 * in the protected constructor. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.ClickImageView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_forget_password. */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * The four EditText fields share one type, so only the constructor argument order decides which
   * input each one holds.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  /**
   * Two ClickImageView fields of the same type are told apart solely by their position in the
   * constructor.
   */
  @NonNull
  public final ClickImageView ivPasswordAgainVisible;

  @NonNull
  public final ClickImageView ivPasswordVisible;

  @NonNull
  public final RadiusTextView rtvGetCode;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The nine views must be passed in exactly this order: etCode, etPassword, etPasswordAgain,
   * etPhone, the two image views, rtvGetCode, rtvSubmit, titleBar. Swapping two arguments of the
   * same type compiles and runs but binds the wrong view.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPassword, EditText etPasswordAgain,
      EditText etPhone, ClickImageView ivPasswordAgainVisible, ClickImageView ivPasswordVisible,
      RadiusTextView rtvGetCode, RadiusTextView rtvSubmit, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.ivPasswordAgainVisible = ivPasswordAgainVisible;
    this.ivPasswordVisible = ivPasswordVisible;
    this.rtvGetCode = rtvGetCode;
    this.rtvSubmit = rtvSubmit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_forget_password, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
