/*
 * Typed holder for R.layout.activity_qr_code_scan exposing two ImageViews, the title bar and a
 * ZXingView as final fields. Static inflate overloads inflate the layout, and bind wraps an
 * existing tree. Both pass the layout id to ViewDataBinding with a supplied component or
 * DataBindingUtil.getDefaultComponent(), and return the result typed as this abstract class.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_qr_code_scan. */
public abstract class ActivityQrCodeScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ZXingView zxingView;

  /**
   * ivFlashlight and ivPhoto are both ImageView, so swapping them in a call still compiles and
   * binds each field to the other's view.
   */
  protected ActivityQrCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlashlight, ImageView ivPhoto, TitleBarView titleBar, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlashlight = ivFlashlight;
    this.ivPhoto = ivPhoto;
    this.titleBar = titleBar;
    this.zxingView = zxingView;
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeScanBinding>inflateInternal(inflater, R.layout.activity_qr_code_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeScanBinding>inflateInternal(inflater, R.layout.activity_qr_code_scan, null, false, component);
  }

  public static ActivityQrCodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so view must be the root of an
    // activity_qr_code_scan tree.
    return (ActivityQrCodeScanBinding)bind(component, view, R.layout.activity_qr_code_scan);
  }
}
