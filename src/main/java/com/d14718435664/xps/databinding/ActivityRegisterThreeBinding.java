/*
 * Declares the nine views of the third registration layout (phone, code and password inputs, logo,
 * password-visibility toggle, get-code and submit buttons, title bar, protocol checkbox) and the
 * static entry points that produce this binding. The inflate overloads without a component use
 * DataBindingUtil's default component and reach inflateInternal with
 * R.layout.activity_register_three. The bind methods wrap an already inflated view. A subclass
 * must pass all nine views through the protected constructor, which stores each in a final field.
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

import com.aries.ui.view.radius.RadiusCheckBox;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;
import com.belratro.common.widget.ClickImageView;

public abstract class ActivityRegisterThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as ClickImageView rather than plain ImageView, so the view in the layout must be that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final ClickImageView ivPasswordVisible;

  @NonNull
  public final RadiusTextView rtvGetCode;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * A RadiusCheckBox despite the tv prefix; its checked state is read from the widget itself.
   */
  @NonNull
  public final RadiusCheckBox tvLoginProtocol;

  protected ActivityRegisterThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPassword, EditText etPhone, ImageView ivLogo,
      ClickImageView ivPasswordVisible, RadiusTextView rtvGetCode, RadiusTextView rtvSubmit,
      TitleBarView titleBar, RadiusCheckBox tvLoginProtocol) {
    // The super call must precede the field assignments, and after the constructor no field can be
    // changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.rtvGetCode = rtvGetCode;
    this.rtvSubmit = rtvSubmit;
    this.titleBar = titleBar;
    this.tvLoginProtocol = tvLoginProtocol;
  }

  @NonNull
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds DataBindingUtil's default component and keeps root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterThreeBinding>inflateInternal(inflater, R.layout.activity_register_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller gets a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterThreeBinding>inflateInternal(inflater, R.layout.activity_register_three, null, false, component);
  }

  public static ActivityRegisterThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_register_three.
    return (ActivityRegisterThreeBinding)bind(component, view, R.layout.activity_register_three);
  }
}
