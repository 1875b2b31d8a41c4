/*
 * Typed holder for R.layout.activity_rank_home exposing an AppBarLayout, a SlidingTabLayout, a
 * ViewPager, a TextView and the title bar as final fields set once in the constructor. Static
 * inflate overloads create the view tree from the layout id, and the bind overloads wrap a tree
 * that already exists. All of them go through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;
import com.google.android.material.appbar.AppBarLayout;

/** Typed views of R.layout.activity_rank_home. */
public abstract class ActivityRankHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SlidingTabLayout stlRankTab;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final ViewPager vpRankPage;

  /**
   * Parameter order is alphabetical by field name. A subclass must match it, since the fields are
   * final and set only here.
   */
  protected ActivityRankHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, SlidingTabLayout stlRankTab, TitleBarView titleBar,
      TextView tvUpdateTime, ViewPager vpRankPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.stlRankTab = stlRankTab;
    this.titleBar = titleBar;
    this.tvUpdateTime = tvUpdateTime;
    this.vpRankPage = vpRankPage;
  }

  @NonNull
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankHomeBinding>inflateInternal(inflater, R.layout.activity_rank_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root element's layout parameters are not applied
    // until getRoot() is placed in a parent.
    return ViewDataBinding.<ActivityRankHomeBinding>inflateInternal(inflater, R.layout.activity_rank_home, null, false, component);
  }

  public static ActivityRankHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankHomeBinding)bind(component, view, R.layout.activity_rank_home);
  }
}
