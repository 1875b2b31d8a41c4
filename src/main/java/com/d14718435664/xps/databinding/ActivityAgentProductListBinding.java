/*
 * Holds typed, non-null references to the loading layout, the refresh layout, the title bar and
 * the view named recycler, which here is a GridView, from activity_agent_product_list. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter
 * overloads substitute DataBindingUtil's default component. bind attaches to an existing view tree
 * instead. The subclass passes the located views to the protected constructor.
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

import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.activity_agent_product_list. */
public abstract class ActivityAgentProductListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final GridView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityAgentProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout, GridView recycler,
      SmartRefreshLayout refreshLayout, TitleBarView titleBar) {
    // The view arguments are kept in final fields; the local field count goes to ViewDataBinding
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAgentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityAgentProductListBinding>inflateInternal(inflater, R.layout.activity_agent_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated tree stays unattached and gets no container-derived layout
    // parameters.
    return ViewDataBinding.<ActivityAgentProductListBinding>inflateInternal(inflater, R.layout.activity_agent_product_list, null, false, component);
  }

  public static ActivityAgentProductListBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_agent_product_list tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build for the view; the cast expects that view to
    // come from this layout.
    return (ActivityAgentProductListBinding)bind(component, view, R.layout.activity_agent_product_list);
  }
}
