/*
 * Wraps the invite layout's four views: a LoadingLayout, a RadiusTextView button, a title bar and
 * an UltraViewPager banner. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_invite, and bind reaches ViewDataBinding.bind with the same id. The subclass
 * created there assigns every final field once in the protected constructor. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.tmall.ultraviewpager.UltraViewPager;

/** Typed views of R.layout.activity_invite. */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RadiusTextView rtvSaveImage;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final UltraViewPager ultraBanner;

  /**
   * Parameters are ordered loadingLayout, rtvSaveImage, titleBar, ultraBanner. Implementations
   * must supply the views in this sequence.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, RadiusTextView rtvSaveImage, TitleBarView titleBar,
      UltraViewPager ultraBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.rtvSaveImage = rtvSaveImage;
    this.titleBar = titleBar;
    this.ultraBanner = ultraBanner;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root. With it false, root only
    // supplies layout parameters when non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a free-standing tree.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    // Binds a view that was inflated from activity_invite, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
