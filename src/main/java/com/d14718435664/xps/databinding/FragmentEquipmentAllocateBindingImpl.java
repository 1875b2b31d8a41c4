/*
 * Concrete binding for fragment_equipment_allocate. The public constructor lets
 * ViewDataBinding.mapBindings walk the root and fill a fifteen-slot array using sViewsWithIds. The
 * private constructor casts the fourteen id slots into the parent's fields and keeps slot 0 as the
 * root LinearLayout. With no variables and no observed fields, mDirtyFlags only records whether
 * the first, empty binding pass is pending, and executeBindings clears it without touching any
 * view.
 */
package com.d14718435664.xps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.d14718435664.xps.R;

public class FragmentEquipmentAllocateBindingImpl extends FragmentEquipmentAllocateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 14 and slot 0 is kept for the root; for example, R.id.rtvAllocate goes
     * to slot 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etStartCode, 1);
        sViewsWithIds.put(R.id.tvScanStartCode, 2);
        sViewsWithIds.put(R.id.etEndCode, 3);
        sViewsWithIds.put(R.id.tvScanEndCode, 4);
        sViewsWithIds.put(R.id.rgBindCheck, 5);
        sViewsWithIds.put(R.id.rrbAll, 6);
        sViewsWithIds.put(R.id.rrbBind, 7);
        sViewsWithIds.put(R.id.rrbUnbind, 8);
        sViewsWithIds.put(R.id.loadingLayout, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.nslvEquipmentList, 11);
        sViewsWithIds.put(R.id.rcbAllCheck, 12);
        sViewsWithIds.put(R.id.tvTotalCheck, 13);
        sViewsWithIds.put(R.id.rtvAllocate, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEquipmentAllocateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus fourteen ids; the array must be at least the highest slot plus
        // one, or slot 14 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentAllocateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the first argument is slot 3 (etEndCode)
        // and the second is slot 1 (etStartCode). Both are EditText, so a swap here would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.belratro.common.widget.LoadingLayout) bindings[9]
            , (android.widget.ListView) bindings[11]
            , (com.aries.ui.view.radius.RadiusCheckBox) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after mboundView0 and the parent fields are set, leaving mDirtyFlags at 1
        // and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due; the read takes the same lock as the
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
