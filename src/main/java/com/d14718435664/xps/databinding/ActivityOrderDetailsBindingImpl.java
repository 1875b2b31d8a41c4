/*
 * Fills the twenty-three view fields of ActivityOrderDetailsBinding from the order details layout.
 * A static table assigns each view id a slot, and mapBindings fills a 24-entry array from the
 * root. The private constructor reorders those slots into the parent's alphabetical argument list
 * and keeps slot 0 as the LinearLayout mboundView0. No variables or observed fields exist, so the
 * dirty-flag overrides only track whether a rebind is pending.
 */
package com.d14718435664.xps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.d14718435664.xps.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 follow layout order, and slot 0 stays outside the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.loadingLayout, 2);
        sViewsWithIds.put(R.id.rclAddressContainer, 3);
        sViewsWithIds.put(R.id.tvAddressUserInfo, 4);
        sViewsWithIds.put(R.id.tvAddressExtra, 5);
        sViewsWithIds.put(R.id.ivLogisticsNext, 6);
        sViewsWithIds.put(R.id.ivGoodsThumb, 7);
        sViewsWithIds.put(R.id.tvGoodsName, 8);
        sViewsWithIds.put(R.id.tvGoodsPrice, 9);
        sViewsWithIds.put(R.id.tvGoodsCount, 10);
        sViewsWithIds.put(R.id.tvGoodsTotalMoney, 11);
        sViewsWithIds.put(R.id.tvTotalAllMoney, 12);
        sViewsWithIds.put(R.id.tvOrderSn, 13);
        sViewsWithIds.put(R.id.tvOrderRemark, 14);
        sViewsWithIds.put(R.id.tvOrderCreateTime, 15);
        sViewsWithIds.put(R.id.tvPayMode, 16);
        sViewsWithIds.put(R.id.tvTradeNo, 17);
        sViewsWithIds.put(R.id.tvPayTime, 18);
        sViewsWithIds.put(R.id.rclMerchantRemark, 19);
        sViewsWithIds.put(R.id.tvMerchantRemark, 20);
        sViewsWithIds.put(R.id.clActionPanel, 21);
        sViewsWithIds.put(R.id.rtvCancelOrder, 22);
        sViewsWithIds.put(R.id.rtvGotoPay, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the highest slot (23, for rtvGotoPay) plus one. Adding a view to the
        // table means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked out of layout order to fit the parent's alphabetical parameters.
        // For example, clActionPanel comes first from slot 21, titleBar comes from slot 1, and
        // tvTradeNo comes last from slot 17. Editing the table means updating the matching index
        // here, because a TextView slot swapped with another TextView slot still casts without
        // error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.belratro.common.widget.LoadingLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[22]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[23]
            , (com.aries.ui.view.title.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, so the all-ones start value becomes 1 and a
        // rebind is requested before the constructor returns.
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
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written, because no variables or expressions are
        // tracked.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
