/*
 * Concrete binding for the order detail dialog: mapBindings walks the root and puts each of the 42
 * listed view ids into its array slot, the private constructor passes those slots to the parent,
 * and the rider stub is wrapped in a ViewStubProxy linked back to this binding. setVariable routes
 * one variable id to setData, which only keeps the bean. executeBindings clears the dirty flags
 * and, once the rider stub has been inflated with a binding, runs that nested binding as well.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderDetailResultBean;

public class DialogShopOrderDetailBindingImpl extends DialogShopOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so ids run from 1 to 42; for example iv_address_right
        // maps to 19, and bindings[19] becomes ivAddressRight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_close_time, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.ll_function, 5);
        sViewsWithIds.put(R.id.tv_four, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_one, 9);
        sViewsWithIds.put(R.id.tv_address_info, 10);
        sViewsWithIds.put(R.id.rl_address, 11);
        sViewsWithIds.put(R.id.ll_fisrt, 12);
        sViewsWithIds.put(R.id.tv_defaulted, 13);
        sViewsWithIds.put(R.id.tv_type, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.ll_center, 16);
        sViewsWithIds.put(R.id.tv_detailed, 17);
        sViewsWithIds.put(R.id.tv_name_phone, 18);
        sViewsWithIds.put(R.id.iv_address_right, 19);
        sViewsWithIds.put(R.id.vs_rider, 20);
        sViewsWithIds.put(R.id.tv_product_info, 21);
        sViewsWithIds.put(R.id.ll_shop, 22);
        sViewsWithIds.put(R.id.shopname, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.tv_order_no, 25);
        sViewsWithIds.put(R.id.tv_copy, 26);
        sViewsWithIds.put(R.id.tv_create_time, 27);
        sViewsWithIds.put(R.id.tv_payment, 28);
        sViewsWithIds.put(R.id.ll_beizhu, 29);
        sViewsWithIds.put(R.id.tv_beizhu, 30);
        sViewsWithIds.put(R.id.ll_handle, 31);
        sViewsWithIds.put(R.id.tv_jubao, 32);
        sViewsWithIds.put(R.id.tv_tuikuan, 33);
        sViewsWithIds.put(R.id.tv_price_flag, 34);
        sViewsWithIds.put(R.id.tv_total_money, 35);
        sViewsWithIds.put(R.id.tv_dianp_youh, 36);
        sViewsWithIds.put(R.id.ll_hongbao, 37);
        sViewsWithIds.put(R.id.tv_hongbao, 38);
        sViewsWithIds.put(R.id.tv_yunfei, 39);
        sViewsWithIds.put(R.id.tv_real_payment, 40);
        sViewsWithIds.put(R.id.tv_income, 41);
        sViewsWithIds.put(R.id.rl_tuijian, 42);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogShopOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-three slots: the root plus the 42 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DialogShopOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // bindings[19] for the image, the last wraps bindings[20], the ViewStub, in a new
        // ViewStubProxy.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            );
        // The root is a RelativeLayout here; its plain tag is cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding before any inflation can happen, so a binding
        // created when the stub inflates is tied to this one.
        this.vsRider.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1, then asks for a rebind.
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
        // Only variable id 7 is accepted and passed to setData; a value that is not an
        // OrderDetailResultBean makes the cast throw ClassCastException, and every other id
        // returns false without storing anything.
        if (7 == variableId) {
            setData((OrderDetailResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderDetailResultBean Data) {
        // Stores the bean only; no dirty bit is set and no rebind is requested, so no view is
        // updated from it here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a binding, so this step is skipped
        // before then; afterwards the nested binding's pending work runs together with this one.
        if (vsRider.getBinding() != null) {
            executeBindingsOn(vsRider.getBinding());
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
