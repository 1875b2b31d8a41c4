/*
 * Provides the four views of R.layout.activity_with_draw_record, a TitleBarView, a LoadingLayout,
 * a SmartRefreshLayout and a RecyclerView, as public final fields. Static factories create the
 * binding through ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by this layout
 * id. DataBindingUtil's default component is used when none is given.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.activity_with_draw_record. */
public abstract class ActivityWithDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * A RecyclerView, so it needs a LayoutManager and a RecyclerView adapter before it shows rows.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Parameters are in alphabetical field order: loadingLayout, recycler, refreshLayout, titleBar.
   */
  protected ActivityWithDrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component; with attachToRoot false, the view is returned without being added
   * to root.
   */
  @NonNull
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; inflateInternal inflates R.layout.activity_with_draw_record and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawRecordBinding>inflateInternal(inflater, R.layout.activity_with_draw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and no attachment give a parentless inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawRecordBinding>inflateInternal(inflater, R.layout.activity_with_draw_record, null, false, component);
  }

  public static ActivityWithDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind picks the binding class from the layout id; the cast restores the specific type.
   */
  @Deprecated
  public static ActivityWithDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithDrawRecordBinding)bind(component, view, R.layout.activity_with_draw_record);
  }
}
