/*
 * Builds the pay-password binding by mapping ten views by id into an 11-slot array and handing
 * them to the parent; the layout binds no expressions or variables. The constructor calls
 * invalidateAll, which sets the single dirty bit 0x1. That bit keeps hasPendingBindings true until
 * executeBindings clears it, and that pass changes no view.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityPayPasswordBindingImpl extends ActivityPayPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Every exposed view is found by id, so slots 1 to 10 are all listed here and none is
        // located by binding tag.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.ppe_pwd, 5);
        sViewsWithIds.put(R.id.rl_message_code, 6);
        sViewsWithIds.put(R.id.et_message_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.tv_forget_password, 9);
        sViewsWithIds.put(R.id.tv_complete, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus 10 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order: etMessageCode is slot 7 but
        // comes first, and titleBar, slot 1, comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vallalio.vallalio.view.PayPwdEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout, kept privately; only its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on a variable and so
            // nothing else is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
