/*
 * Offers typed fields for the finance manage layout's tab strip, title bar and view pager. All
 * inflate variants pass R.layout.activity_finance_manage to ViewDataBinding.inflateInternal, and
 * bind passes it to ViewDataBinding.bind. The subclass created there assigns the final fields
 * through the protected constructor. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

/** Typed views of R.layout.activity_finance_manage. */
public abstract class ActivityFinanceManageBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlTypeTab;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager vpTypePage;

  /**
   * Each field is assigned exactly once here, in the order stlTypeTab, titleBar, vpTypePage.
   */
  protected ActivityFinanceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTypeTab, TitleBarView titleBar, ViewPager vpTypePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTypeTab = stlTypeTab;
    this.titleBar = titleBar;
    this.vpTypePage = vpTypePage;
  }

  @NonNull
  public static ActivityFinanceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false but root is non-null, root still supplies the layout parameters
    // for the inflated root without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinanceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceManageBinding>inflateInternal(inflater, R.layout.activity_finance_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinanceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinanceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the result is detached and its layout_ attributes are not turned into
    // parameters.
    return ViewDataBinding.<ActivityFinanceManageBinding>inflateInternal(inflater, R.layout.activity_finance_manage, null, false, component);
  }

  public static ActivityFinanceManageBinding bind(@NonNull View view) {
    // view should be the root of an activity_finance_manage tree. The deprecated form casts the
    // library result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinanceManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFinanceManageBinding)bind(component, view, R.layout.activity_finance_manage);
  }
}
