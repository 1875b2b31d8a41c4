/*
 * Exposes the LoadingLayout, the ListView named recycler and the SmartRefreshLayout of
 * fragment_finance_list as final fields. The class creates the binding by inflating that layout or
 * by binding to a tree that already contains it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_finance_list, and
 * the subclass supplies the views through the protected constructor.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.fragment_finance_list. */
public abstract class FragmentFinanceListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Despite the name, this is a ListView, so it takes a ListAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final ListView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes views already cast to these types, in this parameter order.
   */
  protected FragmentFinanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, ListView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is attached to it only if attachToRoot is true.
    return ViewDataBinding.<FragmentFinanceListBinding>inflateInternal(inflater, R.layout.fragment_finance_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and no attachment.
    return ViewDataBinding.<FragmentFinanceListBinding>inflateInternal(inflater, R.layout.fragment_finance_list, null, false, component);
  }

  public static FragmentFinanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing fragment_finance_list tree; the cast assumes that layout.
    return (FragmentFinanceListBinding)bind(component, view, R.layout.fragment_finance_list);
  }
}
