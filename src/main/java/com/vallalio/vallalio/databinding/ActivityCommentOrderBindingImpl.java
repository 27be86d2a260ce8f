/*
 * Wires the order-comment layout to the fields of its abstract parent. One mapBindings pass
 * collects the root RelativeLayout and fifteen views with ids. The private constructor passes them
 * on by type and position. No variables are stored, so executeBindings only clears the dirty flag,
 * which invalidateAll, hasPendingBindings and executeBindings share under synchronization.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityCommentOrderBindingImpl extends ActivityCommentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the array slots mapBindings writes into. Slot 0 stays for the root, so
        // fifteen ids give an array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.rl_head_bg, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.rb_deliver_score, 7);
        sViewsWithIds.put(R.id.et_rider_desc, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.product_edit, 10);
        sViewsWithIds.put(R.id.rv_add_pic, 11);
        sViewsWithIds.put(R.id.transport_score, 12);
        sViewsWithIds.put(R.id.quality_score, 13);
        sViewsWithIds.put(R.id.service_score, 14);
        sViewsWithIds.put(R.id.tv_comm, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.quality_score maps to slot 13, bindings[13] is cast to RatingBar and passed
        // fifth, and the parent stores it in qualityScore. Changing the slot table or this
        // argument order means changing the other to match.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RatingBar) bindings[14]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[1]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit, 0x1, is enough to mark the binding dirty.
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
            // Returns true for every id and keeps nothing. The parent declares no variables to
            // receive a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does. hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll replaces this with 0x1 in the constructor, because field initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
