/*
 * Holds the share-profit layout's loading overlay, pull-to-refresh container and RecyclerView as
 * non-null fields. Its static methods either inflate that layout or wrap a view already inflated
 * from it. Each inflate or bind overload without a component forwards to its deprecated sibling,
 * passing DataBindingUtil's default component. Those siblings call into ViewDataBinding with
 * R.layout.fragment_share_profit, so every path resolves the same layout id.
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

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.fragment_share_profit. */
public abstract class FragmentShareProfitBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentShareProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    // _localFieldCount is passed through unchanged. FragmentShareProfitBindingImpl passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentShareProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still used for the layout params of the inflated view but
    // does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareProfitBinding>inflateInternal(inflater, R.layout.fragment_share_profit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentShareProfitBinding>inflateInternal(inflater, R.layout.fragment_share_profit, null, false, component);
  }

  public static FragmentShareProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_share_profit layout, because the
    // binding is looked up by that layout id.
    return (FragmentShareProfitBinding)bind(component, view, R.layout.fragment_share_profit);
  }
}
