/*
 * Exposes the three views of R.layout.activity_message_home, a SlidingTabLayout, a title bar and a
 * ViewPager, as final typed fields. Static inflate overloads resolve the binding component, using
 * the default when none is given, and then call ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads attach a binding to a view that is already inflated. A subclass finds the
 * views and supplies them through the protected constructor.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_message_home. */
public abstract class ActivityMessageHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlTypeTab;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager vpTypePage;

  /**
   * Called by a subclass with views it has already cast. The order of stlTypeTab, titleBar and
   * vpTypePage must match what it passes.
   */
  protected ActivityMessageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTypeTab, TitleBarView titleBar, ViewPager vpTypePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTypeTab = stlTypeTab;
    this.titleBar = titleBar;
    this.vpTypePage = vpTypePage;
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent with the given attach flag, so the parent's layout params
    // apply to the root.
    return ViewDataBinding.<ActivityMessageHomeBinding>inflateInternal(inflater, R.layout.activity_message_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<ActivityMessageHomeBinding>inflateInternal(inflater, R.layout.activity_message_home, null, false, component);
  }

  public static ActivityMessageHomeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_message_home inflation.
    return (ActivityMessageHomeBinding)bind(component, view, R.layout.activity_message_home);
  }
}
