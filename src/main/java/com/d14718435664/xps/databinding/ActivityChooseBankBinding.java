/*
 * Gives typed access to the views of the activity_choose_bank layout (a LoadingLayout, a
 * RecyclerView and a TitleBarView) and the static ways to get a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and every bind overload
 * ends in the base bind. So all paths return an object typed as this class, whose fields its
 * subclass constructor has filled. Use inflate when creating the view tree and bind when it
 * already exists.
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
import com.d14718435664.xps.R;
import com.belratro.common.widget.LoadingLayout;

public abstract class ActivityChooseBankBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * _localFieldCount is the number of observed fields. The Impl subclass passes 0 because this
   * layout observes nothing.
   */
  protected ActivityChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, RecyclerView recycler, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBankBinding>inflateInternal(inflater, R.layout.activity_choose_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters and is not
    // attached; the caller adds getRoot() itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBankBinding>inflateInternal(inflater, R.layout.activity_choose_bank, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_choose_bank, since the base result
   * is cast to this type.
   */
  public static ActivityChooseBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityChooseBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseBankBinding)bind(component, view, R.layout.activity_choose_bank);
  }
}
