/*
 * Holds typed, non-null references to four views of the activity_agent_product_details layout, and
 * gives the ways to create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The short overloads fill in
 * DataBindingUtil's default component. bind wraps a view that is already inflated instead of
 * inflating a new one. The subclass supplies the view objects to the protected constructor, which
 * stores them once in final fields.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_agent_product_details. */
public abstract class ActivityAgentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWebRoot;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RadiusTextView rtvBuy;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityAgentProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWebRoot, LoadingLayout loadingLayout,
      RadiusTextView rtvBuy, TitleBarView titleBar) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebRoot = llWebRoot;
    this.loadingLayout = loadingLayout;
    this.rtvBuy = rtvBuy;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAgentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, supplying whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated views are also
    // added to it; the result is typed to this class.
    return ViewDataBinding.<ActivityAgentProductDetailsBinding>inflateInternal(inflater, R.layout.activity_agent_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached and gets
    // no layout parameters from a container.
    return ViewDataBinding.<ActivityAgentProductDetailsBinding>inflateInternal(inflater, R.layout.activity_agent_product_details, null, false, component);
  }

  public static ActivityAgentProductDetailsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast assumes
    // the view came from activity_agent_product_details.
    return (ActivityAgentProductDetailsBinding)bind(component, view, R.layout.activity_agent_product_details);
  }
}
