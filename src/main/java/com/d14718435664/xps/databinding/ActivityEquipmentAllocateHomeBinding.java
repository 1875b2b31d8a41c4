/*
 * Gives typed access to the activity_equipment_allocate_home layout's SlidingTabLayout,
 * TitleBarView and ViewPager, with static inflate and bind entry points. Each inflate overload
 * passes this layout's id to ViewDataBinding.inflateInternal, and each bind overload uses the base
 * bind. All of them return an object of this type whose three final views were found by id in the
 * subclass constructor.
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

public abstract class ActivityEquipmentAllocateHomeBinding extends ViewDataBinding {
  /**
   * The tab strip and vpAllocatePage are separate fields and nothing here links them, so the
   * caller connects the tabs to the pager once the pager has an adapter.
   */
  @NonNull
  public final SlidingTabLayout stlAllocateTab;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager vpAllocatePage;

  /**
   * _localFieldCount is the number of observed fields. The Impl subclass passes 0 since nothing
   * here is observed.
   */
  protected ActivityEquipmentAllocateHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout stlAllocateTab, TitleBarView titleBar,
      ViewPager vpAllocatePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlAllocateTab = stlAllocateTab;
    this.titleBar = titleBar;
    this.vpAllocatePage = vpAllocatePage;
  }

  @NonNull
  public static ActivityEquipmentAllocateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentAllocateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentAllocateHomeBinding>inflateInternal(inflater, R.layout.activity_equipment_allocate_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentAllocateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentAllocateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentAllocateHomeBinding>inflateInternal(inflater, R.layout.activity_equipment_allocate_home, null, false, component);
  }

  /**
   * Only valid for the root of an inflated activity_equipment_allocate_home tree, because the base
   * result is cast to this class.
   */
  public static ActivityEquipmentAllocateHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityEquipmentAllocateHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEquipmentAllocateHomeBinding)bind(component, view, R.layout.activity_equipment_allocate_home);
  }
}
