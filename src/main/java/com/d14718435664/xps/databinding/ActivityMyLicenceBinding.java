/*
 * Holds typed references to the three views of R.layout.activity_my_licence: an ImageView, a
 * loading layout and a title bar. Static inflate overloads fall back to the default binding
 * component when none is given, then call ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads attach a binding to a view already inflated from the layout. A subclass locates
 * and casts the views and passes them to the protected constructor, which fixes them in final
 * fields.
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

import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_my_licence. */
public abstract class ActivityMyLicenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLicence;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Called only by a subclass. The view arguments must come in this order, matching ivLicence,
   * loadingLayout and titleBar.
   */
  protected ActivityMyLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLicence, LoadingLayout loadingLayout, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLicence = ivLicence;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attach flag, so the parent's layout params apply to
    // the root.
    return ViewDataBinding.<ActivityMyLicenceBinding>inflateInternal(inflater, R.layout.activity_my_licence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it.
    return ViewDataBinding.<ActivityMyLicenceBinding>inflateInternal(inflater, R.layout.activity_my_licence, null, false, component);
  }

  public static ActivityMyLicenceBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an activity_my_licence inflation.
    return (ActivityMyLicenceBinding)bind(component, view, R.layout.activity_my_licence);
  }
}
