/*
 * Holds typed, non-null references to the seven input and action views of activity_bank_card_edit.
 * These are three EditTexts, a bank-choice row, a RadiusCheckBox, a submit RadiusTextView and the
 * title bar. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id.
 * The overloads without a component use DataBindingUtil's default. bind wraps an already inflated
 * tree. The protected constructor receives the views from the subclass and stores each in a final
 * field.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusCheckBox;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;

/** Typed views of R.layout.activity_bank_card_edit. */
public abstract class ActivityBankCardEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final LinearLayout llChooseBank;

  @NonNull
  public final RadiusCheckBox rcbDefaultCheck;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final TitleBarView titleBar;

  protected ActivityBankCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountName, EditText etBankName, EditText etCardNumber, LinearLayout llChooseBank,
      RadiusCheckBox rcbDefaultCheck, RadiusTextView rtvSubmit, TitleBarView titleBar) {
    // _localFieldCount is handed to ViewDataBinding untouched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountName = etAccountName;
    this.etBankName = etBankName;
    this.etCardNumber = etCardNumber;
    this.llChooseBank = llChooseBank;
    this.rcbDefaultCheck = rcbDefaultCheck;
    this.rtvSubmit = rtvSubmit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBankCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and, only when attachToRoot is true, also receives the inflated
    // views as children.
    return ViewDataBinding.<ActivityBankCardEditBinding>inflateInternal(inflater, R.layout.activity_bank_card_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false give no container-derived layout
    // parameters.
    return ViewDataBinding.<ActivityBankCardEditBinding>inflateInternal(inflater, R.layout.activity_bank_card_edit, null, false, component);
  }

  public static ActivityBankCardEditBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_bank_card_edit, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to create for the view; the cast relies on the view coming
    // from this layout.
    return (ActivityBankCardEditBinding)bind(component, view, R.layout.activity_bank_card_edit);
  }
}
