/*
 * Declares the tab strip, title bar and view pager of the share-profit layout, plus static entry
 * points for it. The inflate overloads that lack a component use DataBindingUtil's default one and
 * end in inflateInternal with R.layout.activity_share_profit. The bind methods attach to a view
 * already inflated from that layout. The three final fields are assigned only in the protected
 * constructor, and a subclass supplies the views.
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

public abstract class ActivityShareProfitBinding extends ViewDataBinding {
  /**
   * Final and non-null, so code that pairs the tab strip with vpTypePage can rely on both
   * references staying the same.
   */
  @NonNull
  public final SlidingTabLayout stlTypeTab;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager vpTypePage;

  protected ActivityShareProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTypeTab, TitleBarView titleBar, ViewPager vpTypePage) {
    // The base class is set up with the component, root and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTypeTab = stlTypeTab;
    this.titleBar = titleBar;
    this.vpTypePage = vpTypePage;
  }

  @NonNull
  public static ActivityShareProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareProfitBinding>inflateInternal(inflater, R.layout.activity_share_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityShareProfitBinding>inflateInternal(inflater, R.layout.activity_share_profit, null, false, component);
  }

  public static ActivityShareProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_share_profit.
    return (ActivityShareProfitBinding)bind(component, view, R.layout.activity_share_profit);
  }
}
