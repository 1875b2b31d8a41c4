/*
 * Exposes the nine views of R.layout.activity_team_home as public final fields, among them a
 * SmartRefreshLayout, a LoadingLayout and a ListView, and provides inflate and bind factories.
 * Every factory reduces to one of two base calls: ViewDataBinding.inflateInternal for fresh
 * inflation, or ViewDataBinding.bind for an existing view. Both are keyed by this layout id, and
 * the default component is used when none is passed.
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

import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.activity_team_home. */
public abstract class ActivityTeamHomeBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clRefereePanel;

  @NonNull
  public final ImageView ivRefereeAvatar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field's type is ListView, so code that fills it must supply a ListAdapter.
   */
  @NonNull
  public final ListView rvSubordinates;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvRefereeCode;

  @NonNull
  public final TextView tvRefereeName;

  @NonNull
  public final TextView tvRefereeTime;

  /**
   * Arguments arrive in alphabetical field order. The three trailing TextViews share a type, so
   * passing them in the wrong order would compile and silently mislabel them.
   */
  protected ActivityTeamHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRefereePanel, ImageView ivRefereeAvatar, LoadingLayout loadingLayout,
      SmartRefreshLayout refreshLayout, ListView rvSubordinates, TitleBarView titleBar,
      TextView tvRefereeCode, TextView tvRefereeName, TextView tvRefereeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefereePanel = clRefereePanel;
    this.ivRefereeAvatar = ivRefereeAvatar;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvSubordinates = rvSubordinates;
    this.titleBar = titleBar;
    this.tvRefereeCode = tvRefereeCode;
    this.tvRefereeName = tvRefereeName;
    this.tvRefereeTime = tvRefereeTime;
  }

  /**
   * The attachToRoot flag decides whether the inflated view is added to root or only takes its
   * layout parameters.
   */
  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This takes an explicit component; both three-argument paths end here in inflateInternal with
   * R.layout.activity_team_home.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamHomeBinding>inflateInternal(inflater, R.layout.activity_team_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and no attachment, the parentless counterpart of the four-argument
   * form.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamHomeBinding>inflateInternal(inflater, R.layout.activity_team_home, null, false, component);
  }

  public static ActivityTeamHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind uses the layout id to choose the binding class for view, and the result is cast
   * back.
   */
  @Deprecated
  public static ActivityTeamHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamHomeBinding)bind(component, view, R.layout.activity_team_home);
  }
}
