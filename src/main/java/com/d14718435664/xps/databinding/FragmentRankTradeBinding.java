/*
 * Declares the typed views of the fragment_rank_trade layout and the static factories that create
 * a binding for it, by inflation or by binding an existing view. Its seven fields have the same
 * names and types as those of FragmentRankActiveBinding, but this type is tied to
 * R.layout.fragment_rank_trade. The overloads without a component fill in DataBindingUtil's
 * default and delegate to the deprecated ones, which call ViewDataBinding.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;

/** Typed views of R.layout.fragment_rank_trade. */
public abstract class FragmentRankTradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ListView nslvRankList;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRankTotal;

  @NonNull
  public final TextView tvUserRankValue;

  /**
   * Receives the seven views in alphabetical field order and stores each once; subclasses must
   * keep that order, since three parameters share the TextView type.
   */
  protected FragmentRankTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, ImageView ivUserAvatar, LoadingLayout loadingLayout,
      ListView nslvRankList, TextView tvUserName, TextView tvUserRankTotal,
      TextView tvUserRankValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivUserAvatar = ivUserAvatar;
    this.loadingLayout = loadingLayout;
    this.nslvRankList = nslvRankList;
    this.tvUserName = tvUserName;
    this.tvUserRankTotal = tvUserRankTotal;
    this.tvUserRankValue = tvUserRankValue;
  }

  @NonNull
  public static FragmentRankTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the parent and attach flag come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankTradeBinding>inflateInternal(inflater, R.layout.fragment_rank_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the new root is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentRankTradeBinding>inflateInternal(inflater, R.layout.fragment_rank_trade, null, false, component);
  }

  public static FragmentRankTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view. Only a view inflated from fragment_rank_trade yields
    // this type; another layout fails the cast.
    return (FragmentRankTradeBinding)bind(component, view, R.layout.fragment_rank_trade);
  }
}
