/*
 * Declares the typed views of the fragment_profit layout and the factories that inflate that
 * layout or bind an existing view. There are eight final fields: a SmartRefreshLayout, a
 * RecyclerView, a TitleBarView and five TextViews. Calls without a component argument use
 * DataBindingUtil's default component and go through the deprecated overloads. Those overloads
 * pass R.layout.fragment_profit to ViewDataBinding, which returns a binding of this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.fragment_profit. */
public abstract class FragmentProfitBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProfitExtras;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDoWithdraw;

  @NonNull
  public final TextView tvTodayProfit;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvYesterdayProfit;

  /**
   * Takes the eight views in alphabetical order by field name, refreshLayout through
   * tvYesterdayProfit. The subclass must pass them in that exact order, because five of them share
   * the TextView type and a swap would still compile.
   */
  protected FragmentProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvProfitExtras, TitleBarView titleBar,
      TextView tvDoWithdraw, TextView tvTodayProfit, TextView tvTotalProfit,
      TextView tvWithdrawBalance, TextView tvYesterdayProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvProfitExtras = rvProfitExtras;
    this.titleBar = titleBar;
    this.tvDoWithdraw = tvDoWithdraw;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTotalProfit = tvTotalProfit;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvYesterdayProfit = tvYesterdayProfit;
  }

  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, R.layout.fragment_profit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation returns a detached root that the caller places itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, R.layout.fragment_profit, null, false, component);
  }

  public static FragmentProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_profit, cast to this type; a
    // view from another layout fails the cast.
    return (FragmentProfitBinding)bind(component, view, R.layout.fragment_profit);
  }
}
