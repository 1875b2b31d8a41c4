/*
 * Gives typed, final references to the eight views of activity_withdraw_home and static ways to
 * obtain a binding for that layout. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_withdraw_home,
 * and that call builds the concrete subclass. The subclass locates the views and passes them
 * through the protected constructor, so the fields are set once during construction and never
 * reassigned.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_withdraw_home. */
public abstract class ActivityWithdrawHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final LinearLayout rclChooseBankCard;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvEnableWithDrawBalance;

  @NonNull
  public final TextView tvWithdrawConfig;

  /**
   * Only subclasses call this, and each view argument must already have been found in the inflated
   * tree. _localFieldCount tells the base class how many observable local fields it tracks.
   */
  protected ActivityWithdrawHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWithdrawMoney, LinearLayout rclChooseBankCard, RadiusTextView rtvSubmit,
      TitleBarView titleBar, TextView tvAllWithdraw, TextView tvBankCard,
      TextView tvEnableWithDrawBalance, TextView tvWithdrawConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWithdrawMoney = etWithdrawMoney;
    this.rclChooseBankCard = rclChooseBankCard;
    this.rtvSubmit = rtvSubmit;
    this.titleBar = titleBar;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvBankCard = tvBankCard;
    this.tvEnableWithDrawBalance = tvEnableWithDrawBalance;
    this.tvWithdrawConfig = tvWithdrawConfig;
  }

  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root stays detached and root only supplies layout
    // parameters; with true, the new tree is added to root.
    return ViewDataBinding.<ActivityWithdrawHomeBinding>inflateInternal(inflater, R.layout.activity_withdraw_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawHomeBinding>inflateInternal(inflater, R.layout.activity_withdraw_home, null, false, component);
  }

  public static ActivityWithdrawHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for a view tree already inflated from this
    // layout; the cast assumes the layout id matches this class.
    return (ActivityWithdrawHomeBinding)bind(component, view, R.layout.activity_withdraw_home);
  }
}
