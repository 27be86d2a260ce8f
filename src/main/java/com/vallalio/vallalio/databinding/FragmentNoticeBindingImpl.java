/*
 * Concrete binding for the notice layout. The constructor maps the inflated tree into a 13-slot
 * array, using the id table built once in the static block, and hands the slots to the abstract
 * class. Pending work is tracked in one dirty-flag field, guarded by synchronizing on the binding.
 * invalidateAll sets a bit and requests a rebind; executeBindings later clears the flags without
 * touching any view, and setData only stores the bean.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class FragmentNoticeBindingImpl extends FragmentNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the twelve ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.rl_nearby_broadcast, 3);
        sViewsWithIds.put(R.id.tv_guangbo, 4);
        sViewsWithIds.put(R.id.iv_broadcast, 5);
        sViewsWithIds.put(R.id.rl_shop_sort, 6);
        sViewsWithIds.put(R.id.tv_paihang, 7);
        sViewsWithIds.put(R.id.im_paihang, 8);
        sViewsWithIds.put(R.id.rl_want_boradcast, 9);
        sViewsWithIds.put(R.id.rl_qrcode, 10);
        sViewsWithIds.put(R.id.srl_refresh, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the abstract class, not slot order. For example,
        // im_paihang sits in slot 8 but is passed first, as imPaihang.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root once mapping has read it; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2, so hasPendingBindings reports true until
                // executeBindings clears the field.
                mDirtyFlags = 0x2L;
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
        // 7 is the id of the "data" variable
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.UserCenterBean) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable is not part of this
            // layout. For id 7, an object that is not a UserCenterBean fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.vallalio.vallalio.bean.UserCenterBean Data) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observed fields, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
