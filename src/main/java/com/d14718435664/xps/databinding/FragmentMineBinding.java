/*
 * Declares the typed view fields of the fragment_mine layout and the static factories that produce
 * a binding for it, either by inflating the layout or by attaching to a view that is already
 * inflated. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass R.layout.fragment_mine to
 * ViewDataBinding.inflateInternal or bind. The fields are final and are set once, from the views
 * the subclass constructor resolves.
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

import com.d14718435664.xps.R;

/** Typed views of R.layout.fragment_mine. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreMessage;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RecyclerView rvActionList;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views handed over by the subclass. _localFieldCount tells the superclass how many
   * observable fields it must track.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreMessage, ImageView ivUserAvatar, RecyclerView rvActionList,
      TextView tvUserCode, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreMessage = ivMoreMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.rvActionList = rvActionList;
    this.tvUserCode = tvUserCode;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false only supplies layout parameters to the inflated view. With
    // true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the inflated root has no parent and takes no
    // layout parameters from one.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from fragment_mine and casts it. If the view holds
    // a binding for some other layout, the cast fails.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
