/*
 * Concrete binding for activity_shop, which maps the inflated tree into a 13-slot array. Slot 0 is
 * the root, slot 1 the collapsing toolbar, slot 2 the included head layout and slots 3 to 12 views
 * found by id. mDirtyFlags uses 0x1 for a container field change, 0x2 for setData and 0x4 for
 * invalidateAll. executeBindings snapshots and clears the flags, passes mData to the head binding
 * when 0x2 or 0x4 is set, and always runs the head binding afterwards.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the bindings array size, so the highest slot used, 12 for the pager, must stay
        // below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include "layout_shop_head" sits inside the view in slot 1, and its binding goes in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_shop_head"},
            new int[] {2},
            new int[] {R.layout.layout_shop_head});
        // Id-to-slot table; its indexes must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.iv_collect, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.magic, 11);
        sViewsWithIds.put(R.id.pager, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 entries from the root using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the container only, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (LayoutShopHeadBinding) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (MagicIndicator) bindings[11]
            , (ViewPager2) bindings[12]
            , (Toolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to hand the initial mData, possibly null, to the head
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here; the head binding keeps separate flags and
                // is invalidated on the next line.
                mDirtyFlags = 0x4L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the nested head binding still has changes to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, and anything else returns false.
        if (7 == variableId) {
            setData((ShopHomeResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ShopHomeResultBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data as changed for executeBindings, then notifies listeners of property 7
            // and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner for its own observers.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the container; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((LayoutShopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(LayoutShopHeadBinding ContainerObj, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, and other field ids return false without
        // touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that updates arriving mid-pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopHomeResultBean data = mData;

        // 0x6 is 0x2 or 0x4: after setData the flags are 0x2, 0x2 & 0x6 = 2, so the data is
        // pushed; after a container change only, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setData(data);
        }
        // Runs whether or not data was pushed, so changes inside the head layout itself still get
        // applied.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
