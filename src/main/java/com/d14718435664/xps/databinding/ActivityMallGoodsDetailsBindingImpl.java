/*
 * Fills ActivityMallGoodsDetailsBinding's seven view fields from an inflated layout tree and
 * records whether a rebind is outstanding. The static table gives each id a slot in the
 * eight-entry array that mapBindings fills. The private constructor casts those entries into the
 * parent's fields in the parent's parameter order, tags the root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share the lock-guarded mDirtyFlags.
 */
package com.d14718435664.xps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.d14718435664.xps.R;

public class ActivityMallGoodsDetailsBindingImpl extends ActivityMallGoodsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is for the root LinearLayout, and the seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.loadingLayout, 2);
        sViewsWithIds.put(R.id.ultraBanner, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
        sViewsWithIds.put(R.id.tvGoodsPrice, 5);
        sViewsWithIds.put(R.id.htvContent, 6);
        sViewsWithIds.put(R.id.rtvBuy, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is seven ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMallGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slots. htvContent takes slot 6 first,
        // ultraBanner takes slot 3 last, and a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[6]
            , (com.belratro.common.widget.LoadingLayout) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[7]
            , (com.aries.ui.view.title.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding the same view again returns it.
        setRootTag(root);
        // Kept as the last step so that every field is assigned before the rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables or expressions exist in this layout.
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
            // Returns true for any id and ignores the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observed fields, so no change can be tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is nothing to bind; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
