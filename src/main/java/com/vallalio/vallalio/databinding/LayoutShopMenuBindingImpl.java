/*
 * Concrete binding for the shop menu layout. The layout has no variables. The constructor collects
 * 11 slots: the root FrameLayout in slot 0 and ten views by id, which are handed to the base
 * class. The dirty-flag handling is kept, but executeBindings only clears the flags. setVariable
 * reports true for any id without storing anything.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Binds views only: there are no variables, so nothing is ever written into the views.
 */
public class LayoutShopMenuBindingImpl extends LayoutShopMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers only need to match the indices read in the private constructor. For
        // example, rl_broadcast_manage is slot 4 but is passed second.
        sViewsWithIds.put(R.id.ll_shop_menu, 1);
        sViewsWithIds.put(R.id.rl_order_manage, 2);
        sViewsWithIds.put(R.id.rl_memeber_manage, 3);
        sViewsWithIds.put(R.id.rl_broadcast_manage, 4);
        sViewsWithIds.put(R.id.rl_refund_manage, 5);
        sViewsWithIds.put(R.id.rl_product_manage, 6);
        sViewsWithIds.put(R.id.rl_yunfei_manage, 7);
        sViewsWithIds.put(R.id.rl_rider_manage, 8);
        sViewsWithIds.put(R.id.rl_service_manage, 9);
        sViewsWithIds.put(R.id.rl_set_shop, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutShopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus 10 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order. Slot 4 is passed
     * second and slot 7 is passed last.
     */
    private LayoutShopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The root is a FrameLayout, separate from the llShopMenu LinearLayout in slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because there are no data bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until the next binding pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false after the pass. There are no
        // expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
