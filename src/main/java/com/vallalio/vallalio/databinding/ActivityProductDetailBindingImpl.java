/*
 * Binds the product detail layout by filling a 31-slot view array with mapBindings. A static table
 * maps 28 view ids to slots 3 to 30, and slot 2 holds the included bottom-bar binding that sits
 * inside the LinearLayout at slot 1. The constructor unpacks that array into the superclass by
 * position and forces a first rebind. Dirty state lives in mDirtyFlags under this object's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to the
 * bottom binding, so both refresh together.
 */
package com.vallalio.vallalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count: the root at 0, the LinearLayout holding the include at 1,
        // the bottom binding at 2, and the id-mapped views at 3 to 30. It must equal the size
        // later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view at slot 1 contains one include of layout_product_detail_bottom, whose binding
        // lands in slot 2. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_detail_bottom"},
            new int[] {2},
            new int[] {com.vallalio.vallalio.R.layout.layout_product_detail_bottom});
        // Views that carry an id but no expression are located through this table, keyed by view
        // id with the slot as value. Any new entry needs an unused slot below 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 3);
        sViewsWithIds.put(R.id.ll_product, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_sale_num, 7);
        sViewsWithIds.put(R.id.tv_supply, 8);
        sViewsWithIds.put(R.id.tv_allow_deliver, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_tel, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.tv_navi, 14);
        sViewsWithIds.put(R.id.ll_comment, 15);
        sViewsWithIds.put(R.id.tv_comment_title, 16);
        sViewsWithIds.put(R.id.tv_comment_num, 17);
        sViewsWithIds.put(R.id.tv_comment_rate, 18);
        sViewsWithIds.put(R.id.rv_comment_list, 19);
        sViewsWithIds.put(R.id.tv_more_comment, 20);
        sViewsWithIds.put(R.id.ll_detail, 21);
        sViewsWithIds.put(R.id.tv_desc, 22);
        sViewsWithIds.put(R.id.rv_detail_list, 23);
        sViewsWithIds.put(R.id.ll_recommend, 24);
        sViewsWithIds.put(R.id.rv_recommend_list, 25);
        sViewsWithIds.put(R.id.fake_status_bar, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.tab, 28);
        sViewsWithIds.put(R.id.ll_right, 29);
        sViewsWithIds.put(R.id.iv_right, 30);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns the 31-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the bottom binding is observed as local field 0, which
        // onFieldChange relies on. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[5]
            , (com.vallalio.vallalio.databinding.LayoutProductDetailBottomBinding) bindings[2]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags that mapBindings read to find the slot-1 and root views.
        this.ll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding(root) returns this
        // instance instead of a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so an earlier 0x1 from onChangeBottom is replaced by 0x4
        // alone. It takes the same lock as onChangeBottom and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The bottom binding is invalidated too, so its work is pending when executeBindings later
        // calls executeBindingsOn.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the bottom binding still
        // has work. Either one alone yields true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted, cast unchecked to ProductInfoResultBean, so another type
        // under that id throws ClassCastException. Any other id returns false, telling the caller
        // the variable was not applied.
        boolean variableSet = true;
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.ProductInfoResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vallalio.vallalio.bean.ProductInfoResultBean Data) {
        this.mData = Data;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included bottom binding as well, so LiveData in both layouts
        // follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom binding, is registered. Any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.vallalio.vallalio.databinding.LayoutProductDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.vallalio.vallalio.databinding.LayoutProductDetailBottomBinding Bottom, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Sets bit 0x1 under the lock, and the true result tells the framework a rebind is
            // needed. Any other fieldId marks nothing and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before binding runs, so a change arriving during executeBindingsOn
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the bottom binding's pending work runs here; this layout applies no expressions of
        // its own.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
