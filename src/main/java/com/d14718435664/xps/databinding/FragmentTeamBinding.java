/*
 * Exposes the team fragment layout as typed, non-null fields. These are a title bar, a
 * pull-to-refresh container, a statistics RecyclerView, an ImageView and four TextViews for trade
 * money and activation counts, split between team and own. The static inflate and bind methods
 * without a component forward to deprecated overloads with DataBindingUtil's default component.
 * Those overloads pass R.layout.fragment_team to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.fragment_team. */
public abstract class FragmentTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChooseTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStatisticCount;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvMyActivateCount;

  @NonNull
  public final TextView tvMyTradeMoney;

  @NonNull
  public final TextView tvTeamActivateCount;

  @NonNull
  public final TextView tvTeamTradeMoney;

  /**
   * The view parameters are in alphabetical order of field name. FragmentTeamBindingImpl must pass
   * its casts in exactly this order. Swapping two TextView arguments would still compile but would
   * put, for example, the team trade money into tvMyTradeMoney.
   */
  protected FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChooseTime, SmartRefreshLayout refreshLayout, RecyclerView rvStatisticCount,
      TitleBarView titleBar, TextView tvMyActivateCount, TextView tvMyTradeMoney,
      TextView tvTeamActivateCount, TextView tvTeamTradeMoney) {
    // The fields are final and assigned once here, so they keep pointing at the same views for the
    // binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseTime = ivChooseTime;
    this.refreshLayout = refreshLayout;
    this.rvStatisticCount = rvStatisticCount;
    this.titleBar = titleBar;
    this.tvMyActivateCount = tvMyActivateCount;
    this.tvMyTradeMoney = tvMyTradeMoney;
    this.tvTeamActivateCount = tvTeamActivateCount;
    this.tvTeamTradeMoney = tvTeamTradeMoney;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with a parent but attachToRoot false is the usual fragment case: the parent
    // supplies layout params and the fragment attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamBinding>inflateInternal(inflater, R.layout.fragment_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params from the layout file are not applied until it
    // is added to a container.
    return ViewDataBinding.<FragmentTeamBinding>inflateInternal(inflater, R.layout.fragment_team, null, false, component);
  }

  public static FragmentTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from fragment_team, because the lookup is keyed by
    // that layout id.
    return (FragmentTeamBinding)bind(component, view, R.layout.fragment_team);
  }
}
