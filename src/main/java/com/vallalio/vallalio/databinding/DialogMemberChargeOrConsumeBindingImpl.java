/*
 * Builds the charge-or-consume sheet binding by mapping seven id-marked views into slots 1 to 7,
 * with the root LinearLayout in slot 0. The private constructor casts each slot and passes the
 * views to the superclass in parameter order, then calls invalidateAll. setVariable accepts only
 * id 7 and routes it to setData. setData stores the bean without setting a flag or requesting a
 * rebind, and executeBindings touches no view; it only resets the flags.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ChargeOrConsumeNewRequestBean;

/**
 * Binding for the charge/consume sheet. data is only stored: the screen copies the typed number
 * into it itself.
 */
public class DialogMemberChargeOrConsumeBindingImpl extends DialogMemberChargeOrConsumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 must stay below the array size of 8 and must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_dialog_title, 1);
        sViewsWithIds.put(R.id.et, 2);
        sViewsWithIds.put(R.id.ll_money, 3);
        sViewsWithIds.put(R.id.tv_rechange, 4);
        sViewsWithIds.put(R.id.tv_finaly_money, 5);
        sViewsWithIds.put(R.id.cb, 6);
        sViewsWithIds.put(R.id.textview_dialog_sure, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogMemberChargeOrConsumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMemberChargeOrConsumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (cb) comes first
        // and slot 2 (et) second.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. Any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass.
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
        // 7 is the id that stands for data; any other id returns false and leaves the bean
        // unchanged.
        if (7 == variableId) {
            setData((ChargeOrConsumeNewRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChargeOrConsumeNewRequestBean Data) {
        // No flag changes here, so calling setData alone does not make hasPendingBindings return
        // true.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock matches the writes in invalidateAll, so the two do not
            // interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
