/*
 * Gives typed access to six views of the activity_college_tab layout: two LoadingLayouts
 * (outerLoading and loadingLayout), a GridView held as recycler, a SmartRefreshLayout, a
 * RecyclerView rvCategoryList and a TitleBarView. The static inflate overloads pass this layout's
 * id to ViewDataBinding.inflateInternal, and the bind overloads go through the base bind; each
 * returns an object typed as this class. The constructor only stores the views its subclass found,
 * and no field is reassigned later.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;
import com.belratro.common.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollegeTabBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LoadingLayout outerLoading;

  /**
   * This field is a GridView, so callers give it a ListAdapter, not a RecyclerView.Adapter.
   */
  @NonNull
  public final GridView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because nothing here
   * is observed.
   */
  protected ActivityCollegeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, LoadingLayout outerLoading, GridView recycler,
      SmartRefreshLayout refreshLayout, RecyclerView rvCategoryList, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.outerLoading = outerLoading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvCategoryList = rvCategoryList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCollegeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used to build layout parameters for the new tree; true
    // also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCollegeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeTabBinding>inflateInternal(inflater, R.layout.activity_college_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollegeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() in the window or a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCollegeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeTabBinding>inflateInternal(inflater, R.layout.activity_college_tab, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_college_tab tree, because the base result is
   * cast to this class.
   */
  public static ActivityCollegeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCollegeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollegeTabBinding)bind(component, view, R.layout.activity_college_tab);
  }
}
