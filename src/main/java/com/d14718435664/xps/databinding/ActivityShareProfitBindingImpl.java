/*
 * Binds the share-profit layout's three views to their fields. mapBindings walks the tree once
 * into a 4-slot array, and the private constructor casts each slot and hands the views to the base
 * class. Construction ends by marking the binding dirty. With nothing to bind, executeBindings
 * only clears the mark.
 */
package com.d14718435664.xps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.d14718435664.xps.R;

public class ActivityShareProfitBindingImpl extends ActivityShareProfitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and these three ids fill slots 1 to 3, which gives the array size of
        // 4.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.stlTypeTab, 2);
        sViewsWithIds.put(R.id.vpTypePage, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityShareProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Base parameter order is stlTypeTab, titleBar, vpTypePage, so the slots go in as 2, 1, 3.
     */
    private ActivityShareProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aries.ui.view.tab.SlidingTabLayout) bindings[2]
            , (com.aries.ui.view.title.TitleBarView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Unlike the registration screens, this root is a LinearLayout; any other type makes the
        // cast throw.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true, and requestRebind schedules the
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does here is to reset the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
