/*
 * Builds the concrete binding behind FragmentMineBinding. The public constructor walks the
 * inflated view tree once with mapBindings and collects the root plus 21 id-mapped views into an
 * array. The private constructor casts each slot into the typed fields of the parent class and
 * wires the view stub proxy. A single dirty-flag word, guarded by synchronizing on this, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. Rebinding only
 * forwards to the stub's inner binding, and only once the stub has been inflated.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout has no include sections for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_statusbar, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.rl_user_info, 3);
        sViewsWithIds.put(R.id.iv_user_head, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
        sViewsWithIds.put(R.id.tv_my_invite_code, 7);
        sViewsWithIds.put(R.id.tv_shop_business_status, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.ll_user_menu, 10);
        sViewsWithIds.put(R.id.rl_bill, 11);
        sViewsWithIds.put(R.id.rl_ticket, 12);
        sViewsWithIds.put(R.id.rl_shoppingcar, 13);
        sViewsWithIds.put(R.id.rl_address, 14);
        sViewsWithIds.put(R.id.rl_user_order, 15);
        sViewsWithIds.put(R.id.rl_user_vip, 16);
        sViewsWithIds.put(R.id.rl_user_active, 17);
        sViewsWithIds.put(R.id.rl_my_collect, 18);
        sViewsWithIds.put(R.id.rl_my_comment, 19);
        sViewsWithIds.put(R.id.rl_set_user, 20);
        // The view stub takes the last slot and is wrapped in a ViewStubProxy by the constructor,
        // because the stub itself is replaced in the tree once it inflates.
        sViewsWithIds.put(R.id.view_stub, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus 21 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of FragmentMineBinding, not the slot numbers, so each
        // index must match the id put in the static block; for example bindings[9] is iv_scan and
        // goes first, bindings[21] is the stub and goes last. The 0 is the local field count: no
        // observable fields are tracked, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            );
        // The root LinearLayout has slot 0; clearing its tag frees the tag that mapBindings used
        // to recognise the layout root, and setRootTag then stores this binding on root so a later
        // bind on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the stub's inner binding, once inflated, be tied back to this outer binding.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock so it cannot interleave with the read-and-clear in
     * executeBindings, then requestRebind schedules that method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since the constructor leaves the
     * word at 0x2; false again only after a pass clears it.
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
     * Only variable id 7 is accepted and routed to setData with a cast; any other id leaves
     * everything unchanged and returns false, so callers can tell the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.UserCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean in mData; this method sets no dirty bit and schedules no rebind by itself.
     */
    public void setData(@Nullable com.vallalio.vallalio.bean.UserCenterBean Data) {
        this.mData = Data;
    }

    /**
     * With a local field count of 0 nothing is observed, so there is never a field change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means an invalidate arriving during this pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so before that this pass does no view
        // work at all.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
