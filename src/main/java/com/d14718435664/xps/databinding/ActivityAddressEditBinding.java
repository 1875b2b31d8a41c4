/*
 * A typed holder for the activity_address_edit layout, with one final field for each view that has
 * an id, set once in the constructor. Static inflate and bind factories each end in a
 * ViewDataBinding call with R.layout.activity_address_edit. The overloads that lack a component
 * argument use DataBindingUtil's default component.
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

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final EditText etAddressStreet;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final EditText etZipCOde;

  @NonNull
  public final LinearLayout llChooseProvinceCity;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvProvinceCity;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must pass its bindings
   * slots rearranged to match.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressDetails, EditText etAddressStreet, EditText etUserName, EditText etUserPhone,
      EditText etZipCOde, LinearLayout llChooseProvinceCity, RadiusTextView rtvSubmit,
      TitleBarView titleBar, TextView tvProvinceCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetails = etAddressDetails;
    this.etAddressStreet = etAddressStreet;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.etZipCOde = etZipCOde;
    this.llChooseProvinceCity = llChooseProvinceCity;
    this.rtvSubmit = rtvSubmit;
    this.titleBar = titleBar;
    this.tvProvinceCity = tvProvinceCity;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when attachToParent is true; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same inflation as above, but the caller's own binding component is handed to ViewDataBinding
    // in place of the default.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_address_edit; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
