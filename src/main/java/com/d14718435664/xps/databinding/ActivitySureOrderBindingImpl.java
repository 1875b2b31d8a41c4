/*
 * Fills the parent's view fields for activity_sure_order and runs a rebind cycle that has nothing
 * to apply, since the layout binds no variables or expressions. A static table maps eighteen view
 * ids to array slots. The constructor has mapBindings walk the inflated tree into a nineteen-slot
 * array, casts each slot into the parent constructor, tags the root and schedules the first pass.
 * After that, only mDirtyFlags changes: invalidateAll sets it and executeBindings clears it.
 */
package com.d14718435664.xps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.d14718435664.xps.R;

public class ActivitySureOrderBindingImpl extends ActivitySureOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
     * numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rclAddressContainer, 2);
        sViewsWithIds.put(R.id.ivAddressIcon, 3);
        sViewsWithIds.put(R.id.tvAddAddressTip, 4);
        sViewsWithIds.put(R.id.tvAddressUserInfo, 5);
        sViewsWithIds.put(R.id.tvAddressExtra, 6);
        sViewsWithIds.put(R.id.ivGoodsThumb, 7);
        sViewsWithIds.put(R.id.tvGoodsName, 8);
        sViewsWithIds.put(R.id.tvGoodsPrice, 9);
        sViewsWithIds.put(R.id.tvLogisticsMode, 10);
        sViewsWithIds.put(R.id.rtvCountPlus, 11);
        sViewsWithIds.put(R.id.rtvGoodsCount, 12);
        sViewsWithIds.put(R.id.rtvCountAdd, 13);
        sViewsWithIds.put(R.id.tvGoodsTotalMoney, 14);
        sViewsWithIds.put(R.id.etRemarks, 15);
        sViewsWithIds.put(R.id.tvTotalAllMoney, 16);
        sViewsWithIds.put(R.id.tvBottomInfo, 17);
        sViewsWithIds.put(R.id.rtvSubmit, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySureOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slot 0 for the root plus slots 1 to 18 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySureOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Slots are cast by table
        // position: R.id.etRemarks maps to 15, so bindings[15] becomes the EditText passed as
        // etRemarks, and a view of another type under that id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[13]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[11]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[12]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[18]
            , (com.aries.ui.view.title.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // The root has no entry in the id table, so mapBindings places it in slot 0; it is kept
        // privately and is not exposed as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later DataBindingUtil.getBinding on that
        // root returns this instance.
        setRootTag(root);
        // Field initializers have already filled mDirtyFlags by this point, but only this call
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flags to the single bit 0x1 under the lock, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; the result is true from construction
     * until the scheduled pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored and any id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a pass only resets the flags to 0, which ends the pending
     * state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
