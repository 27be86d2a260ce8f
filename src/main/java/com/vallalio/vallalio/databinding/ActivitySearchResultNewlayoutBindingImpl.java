/*
 * Builds the binding for the tabbed search-result layout by mapping the root, the included title
 * and three views into a five-slot array for the abstract parent. The binding keeps its own dirty
 * flags and forwards invalidation, pending checks, lifecycle owner and execution to the nested
 * title binding. That include is the single observed local field, under id 0. A change to it only
 * sets a flag bit.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallalio.vallalio.R;

public class ActivitySearchResultNewlayoutBindingImpl extends ActivitySearchResultNewlayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes hang off the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under the root (slot 0) comes from layout_search_title, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_title"},
            new int[] {1},
            new int[] {R.layout.layout_search_title});
        // tab, tab2 and pager take slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.tab2, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchResultNewlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the include and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultNewlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow parameter order, so pager comes from slot 4 ahead of tab from slot
        // 2. The 1 reserves the local field for the title binding.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.vallalio.vallalio.view.TextTabLayout) bindings[3]
            , (com.vallalio.vallalio.databinding.LayoutSearchTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass also runs the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 is kept for title-bar changes.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so both rebind together.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work makes this binding report pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding registered by the constructor.
                return onChangeTitleBar((com.vallalio.vallalio.databinding.LayoutSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vallalio.vallalio.databinding.LayoutSearchTitleBinding TitleBar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. Other field ids are ignored.
        if (fieldId == com.vallalio.vallalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so changes that arrive
            // during its run are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings synchronously inside this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
