/*
 * Holds typed, non-null references to the loading layout, the RecyclerView, the add button and the
 * title bar of activity_bank_card_home. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component pass in
 * DataBindingUtil's default one. bind wraps a tree that is already inflated. The subclass locates
 * the views and hands them to the protected constructor, which keeps them in final fields.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_bank_card_home. */
public abstract class ActivityBankCardHomeBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadiusTextView rtvAdd;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityBankCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, RecyclerView recycler, RadiusTextView rtvAdd,
      TitleBarView titleBar) {
    // _localFieldCount goes to ViewDataBinding as given; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.rtvAdd = rtvAdd;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views become children of root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityBankCardHomeBinding>inflateInternal(inflater, R.layout.activity_bank_card_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached tree with no container-derived
    // layout parameters.
    return ViewDataBinding.<ActivityBankCardHomeBinding>inflateInternal(inflater, R.layout.activity_bank_card_home, null, false, component);
  }

  public static ActivityBankCardHomeBinding bind(@NonNull View view) {
    // For an already inflated activity_bank_card_home tree, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast expects this layout's
    // binding.
    return (ActivityBankCardHomeBinding)bind(component, view, R.layout.activity_bank_card_home);
  }
}
