/*
 * Concrete binding for the freight screen, which has no values to push into its views and only
 * finds them and tracks a dirty flag. mapBindings places the root at slot 0 and the twelve
 * id-mapped views in slots 1 to 12. The constructor casts those slots and hands them to the
 * parent. executeBindings only clears the flag that invalidateAll set.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityFreightManageBindingImpl extends ActivityFreightManageBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives a view id's slot in the bindings array. The casts in the private
     * constructor depend on these numbers; for example, R.id.et_money at 12 becomes etMoney.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.rl_one, 3);
        sViewsWithIds.put(R.id.cb, 4);
        sViewsWithIds.put(R.id.ll_peisongfei, 5);
        sViewsWithIds.put(R.id.cb_checkbox, 6);
        sViewsWithIds.put(R.id.et_start_mile, 7);
        sViewsWithIds.put(R.id.et_yunfei, 8);
        sViewsWithIds.put(R.id.et_other_yunfei, 9);
        sViewsWithIds.put(R.id.ll_manjine, 10);
        sViewsWithIds.put(R.id.cb_more_money, 11);
        sViewsWithIds.put(R.id.et_money, 12);
    }

    
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public ActivityFreightManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityFreightManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root view is kept only so its binding tag can be cleared; setRootTag then ties the
        // root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a pending pass, so hasPendingBindings reports true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
