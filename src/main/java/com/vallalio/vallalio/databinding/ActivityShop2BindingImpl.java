/*
 * Concrete binding for activity_shop2, which maps the inflated tree into a 19-slot array and hands
 * the slots to the abstract parent. Static tables give each slot's source: slot 0 is the root,
 * slot 1 the collapsing toolbar, slot 2 the included head layout, and slots 3 to 18 views found by
 * id. mDirtyFlags records what changed: 0x1 for a container field change, 0x4 for setData and 0x8
 * for invalidateAll. executeBindings snapshots and clears these flags, pushes mData into the head
 * binding when 0x4 or 0x8 is set, and then runs the head binding. setDetail only stores its value,
 * so detail changes set no flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopDetailResultBean;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityShop2BindingImpl extends ActivityShop2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array that mapBindings fills, so every slot index used
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Places the include "layout_shop_head" inside the view in slot 1, with its binding stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_shop_head"},
            new int[] {2},
            new int[] {R.layout.layout_shop_head});
        // Maps view ids to slot indexes; these positions must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.iv_collect, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.ll_list, 11);
        sViewsWithIds.put(R.id.rv_select, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.ll_shopcar, 14);
        sViewsWithIds.put(R.id.iv_car, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.ll_jiesuan, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root using the two static tables and returns the filled 19-entry
     * array.
     */
    public ActivityShop2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShop2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the container, as local field id 0
        // (see onFieldChange); each bindings index is cast to the type that its id table entry
        // implies.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (LayoutShopHeadBinding) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[12]
            , (Toolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing these tags removes the markers used during mapping from the bound views.
        this.mboundView0.setTag(null);
        this.toolbarLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Ensures that the first executeBindings pushes the initial, possibly null, data into the
        // head layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the full-refresh bit; the nested binding is
                // invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has unprocessed flags or the nested head binding reports its
        // own pending work.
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
        // Variable id 8 routes to setDetail and id 7 to setData; any other id returns false so
        // that the caller knows the variable was not handled.
        if (8 == variableId) {
            setDetail((ShopDetailResultBean) variable);
        }
        else if (7 == variableId) {
            setData((ShopHomeResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setDetail(@Nullable ShopDetailResultBean Detail) {
        this.mDetail = Detail;
    }

    public void setData(@Nullable ShopHomeResultBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit, then notifies property 7 listeners and schedules a rebind, where
            // executeBindings picks up the bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same owner so that its own LiveData observers follow the
        // same lifecycle.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the container, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((LayoutShopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(LayoutShopHeadBinding ContainerObj, int fieldId) {
        // Only field id 0 from the container sets bit 0x1 and returns true, and other field ids
        // are ignored.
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
        // Reading and zeroing under the lock means changes made during this pass set fresh flags
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopHomeResultBean data = mData;

        // 0xc is 0x4 or 0x8: after invalidateAll the flags are 0x8, 0x8 & 0xc = 8, so the data is
        // pushed; after a container-only change the flags are 0x1, 0x1 & 0xc = 0, so setData is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setData(data);
        }
        // Runs on every pass, so pending changes inside the head layout are applied even when
        // mData did not change.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
