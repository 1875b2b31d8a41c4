/*
 * Supplies typed fields for the eight views of the login layout: two EditText inputs, a
 * ClickImageView, a RadiusTextView button, a title bar, two TextView links and a RadiusCheckBox.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login, and
 * bind uses ViewDataBinding.bind with the same id. The concrete subclass produced there sets the
 * final fields once through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusCheckBox;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.ClickImageView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The account and password inputs are both EditText, so only constructor position tells them
   * apart.
   */
  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final ClickImageView ivPasswordVisible;

  @NonNull
  public final RadiusTextView rtvSubmitLogin;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * tvForgetPassword and tvGotoRegister are both plain TextView. Their roles depend entirely on
   * the order in which subclasses pass them.
   */
  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGotoRegister;

  /**
   * This field is typed RadiusCheckBox, so it offers check box state despite its prefix.
   */
  @NonNull
  public final RadiusCheckBox tvLoginProtocol;

  /**
   * The eight views must be passed in this order. The two EditText and the two TextView parameters
   * are same-typed pairs, and swapping either pair compiles but binds the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputAccount, EditText etInputPassword, ClickImageView ivPasswordVisible,
      RadiusTextView rtvSubmitLogin, TitleBarView titleBar, TextView tvForgetPassword,
      TextView tvGotoRegister, RadiusCheckBox tvLoginProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAccount = etInputAccount;
    this.etInputPassword = etInputPassword;
    this.ivPasswordVisible = ivPasswordVisible;
    this.rtvSubmitLogin = rtvSubmitLogin;
    this.titleBar = titleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGotoRegister = tvGotoRegister;
    this.tvLoginProtocol = tvLoginProtocol;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent or attachment, and its root layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of an activity_login tree. The deprecated form casts the library
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
