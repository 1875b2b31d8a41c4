/*
 * Gives typed access to the three views of the equipment home layout: a sliding tab strip, a title
 * bar and a view pager. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_equipment_home, and the concrete
 * subclass chosen there fills the final fields once through the protected constructor. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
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

/** Typed views of R.layout.activity_equipment_home. */
public abstract class ActivityEquipmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlEquipmentTab;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager vpEquipmentPage;

  /**
   * Subclasses must pass the views in this parameter order. The fields are final, so a binding
   * keeps the same three view objects for its whole life.
   */
  protected ActivityEquipmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlEquipmentTab, TitleBarView titleBar, ViewPager vpEquipmentPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlEquipmentTab = stlEquipmentTab;
    this.titleBar = titleBar;
    this.vpEquipmentPage = vpEquipmentPage;
  }

  @NonNull
  public static ActivityEquipmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true. With a null root, LayoutInflater
    // does not apply the layout's own layout_ parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentHomeBinding>inflateInternal(inflater, R.layout.activity_equipment_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and attachToRoot false, so the inflated tree comes back
    // detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentHomeBinding>inflateInternal(inflater, R.layout.activity_equipment_home, null, false, component);
  }

  public static ActivityEquipmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of an activity_equipment_home tree. The two-argument form casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEquipmentHomeBinding)bind(component, view, R.layout.activity_equipment_home);
  }
}
