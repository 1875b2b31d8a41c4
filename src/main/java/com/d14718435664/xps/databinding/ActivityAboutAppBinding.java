/*
 * A typed holder for the activity_about_app layout, with a final field for each view that has an
 * id, filled once by the constructor. Static inflate and bind factories each end in a
 * ViewDataBinding call with R.layout.activity_about_app. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppVersion;

  @NonNull
  public final RadiusTextView rtvAppEnvironmentTag;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvAppUpdate;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceProtocol;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppVersion, RadiusTextView rtvAppEnvironmentTag,
      TitleBarView titleBar, TextView tvAboutApp, TextView tvAppUpdate, TextView tvAppVersion,
      TextView tvPrivacyPolicy, TextView tvServiceProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppVersion = clAppVersion;
    this.rtvAppEnvironmentTag = rtvAppEnvironmentTag;
    this.titleBar = titleBar;
    this.tvAboutApp = tvAboutApp;
    this.tvAppUpdate = tvAppUpdate;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceProtocol = tvServiceProtocol;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into parent, attaching only when attachToParent is true; a null parent gives the
    // root no container layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_about_app instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
