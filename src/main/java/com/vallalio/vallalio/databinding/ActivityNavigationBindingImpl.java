/*
 * Concrete binding for activity_navigation. Four views with ids get slots 1 to 4, and the root
 * LinearLayout takes slot 0 of the 5-element array that mapBindings fills. The constructor casts
 * each slot into the superclass fields. Binding passes only clear a dirty flag, because the layout
 * evaluates no expressions.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.chat.bean.LocationMessage;
import com.vallalio.vallalio.widget.TitleBar;

public class ActivityNavigationBindingImpl extends ActivityNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must match the indices cast in the private constructor; for example, bmapView
        // is put at 3 and bindings[3] is cast to MapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_map, 2);
        sViewsWithIds.put(R.id.bmapView, 3);
        sViewsWithIds.put(R.id.tv_daohang, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the four views with ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (MapView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then attaches this binding to root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings runs.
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
        // Only variable id 7 is accepted; every other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setData((LocationMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LocationMessage Data) {
        // Assignment alone: nothing requests a rebind, so the views do not reflect the new
        // message.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
