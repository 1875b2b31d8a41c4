/*
 * Gives final, typed references to the fourteen views of fragment_equipment_allocate: two
 * EditTexts, a RadioGroup and three RadioButtons, a ListView, a LoadingLayout, a
 * SmartRefreshLayout, a RadiusCheckBox, a RadiusTextView and three TextViews. Every inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_equipment_allocate. The concrete subclass then supplies the views through the
 * protected constructor, so callers only read the fields.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusCheckBox;
import com.aries.ui.view.radius.RadiusTextView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed views of R.layout.fragment_equipment_allocate. */
public abstract class FragmentEquipmentAllocateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEndCode;

  @NonNull
  public final EditText etStartCode;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Typed as a plain ListView, so code filling it uses a ListAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final ListView nslvEquipmentList;

  @NonNull
  public final RadiusCheckBox rcbAllCheck;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgBindCheck;

  @NonNull
  public final RadioButton rrbAll;

  @NonNull
  public final RadioButton rrbBind;

  @NonNull
  public final RadioButton rrbUnbind;

  @NonNull
  public final RadiusTextView rtvAllocate;

  @NonNull
  public final TextView tvScanEndCode;

  @NonNull
  public final TextView tvScanStartCode;

  @NonNull
  public final TextView tvTotalCheck;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * slots in exactly this order. Two views of the same type swapped in that call would still
   * compile but land in the wrong fields.
   */
  protected FragmentEquipmentAllocateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEndCode, EditText etStartCode, LoadingLayout loadingLayout,
      ListView nslvEquipmentList, RadiusCheckBox rcbAllCheck, SmartRefreshLayout refreshLayout,
      RadioGroup rgBindCheck, RadioButton rrbAll, RadioButton rrbBind, RadioButton rrbUnbind,
      RadiusTextView rtvAllocate, TextView tvScanEndCode, TextView tvScanStartCode,
      TextView tvTotalCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEndCode = etEndCode;
    this.etStartCode = etStartCode;
    this.loadingLayout = loadingLayout;
    this.nslvEquipmentList = nslvEquipmentList;
    this.rcbAllCheck = rcbAllCheck;
    this.refreshLayout = refreshLayout;
    this.rgBindCheck = rgBindCheck;
    this.rrbAll = rrbAll;
    this.rrbBind = rrbBind;
    this.rrbUnbind = rrbUnbind;
    this.rtvAllocate = rtvAllocate;
    this.tvScanEndCode = tvScanEndCode;
    this.tvScanStartCode = tvScanStartCode;
    this.tvTotalCheck = tvTotalCheck;
  }

  @NonNull
  public static FragmentEquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When root is null, no parent
    // layout parameters apply.
    return ViewDataBinding.<FragmentEquipmentAllocateBinding>inflateInternal(inflater, R.layout.fragment_equipment_allocate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<FragmentEquipmentAllocateBinding>inflateInternal(inflater, R.layout.fragment_equipment_allocate, null, false, component);
  }

  public static FragmentEquipmentAllocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentAllocateBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing fragment_equipment_allocate tree rather than inflating one; the cast
    // assumes that layout.
    return (FragmentEquipmentAllocateBinding)bind(component, view, R.layout.fragment_equipment_allocate);
  }
}
