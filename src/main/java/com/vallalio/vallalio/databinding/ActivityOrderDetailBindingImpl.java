/*
 * Concrete binding for activity_order_detail. A static table assigns forty-two view ids to slots 1
 * to 42, and mapBindings fills a 43-slot array from the inflated tree with the root LinearLayout
 * in slot 0. The constructor passes each slot to the superclass at its field's position. The
 * ViewStub in slot 21 is wrapped in a ViewStubProxy linked back to this binding. Nothing is bound
 * to expressions, so a bind pass only clears the dirty flag and, once the stub has been inflated
 * into a bound layout, runs that binding too.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is an index into the array that mapBindings returns. The constructor
        // reads the same numbers, so a change here must be matched there.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.ll_bg, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_close_time, 5);
        sViewsWithIds.put(R.id.ll_function, 6);
        sViewsWithIds.put(R.id.tv_four, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.tv_one, 10);
        sViewsWithIds.put(R.id.tv_address_info, 11);
        sViewsWithIds.put(R.id.rl_address, 12);
        sViewsWithIds.put(R.id.ll_fisrt, 13);
        sViewsWithIds.put(R.id.tv_defaulted, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.ll_center, 17);
        sViewsWithIds.put(R.id.tv_detailed, 18);
        sViewsWithIds.put(R.id.tv_name_phone, 19);
        sViewsWithIds.put(R.id.iv_address_right, 20);
        // Slot 21 holds a ViewStub rather than an ordinary view, which is why the constructor
        // wraps it in a proxy instead of casting it to a field type.
        sViewsWithIds.put(R.id.vs_rider, 21);
        sViewsWithIds.put(R.id.tv_product_info, 22);
        sViewsWithIds.put(R.id.ll_shop, 23);
        sViewsWithIds.put(R.id.shopname, 24);
        sViewsWithIds.put(R.id.rv, 25);
        sViewsWithIds.put(R.id.tv_order_no, 26);
        sViewsWithIds.put(R.id.tv_copy, 27);
        sViewsWithIds.put(R.id.tv_create_time, 28);
        sViewsWithIds.put(R.id.tv_payment, 29);
        sViewsWithIds.put(R.id.ll_beizhu, 30);
        sViewsWithIds.put(R.id.tv_beizhu, 31);
        sViewsWithIds.put(R.id.ll_handle, 32);
        sViewsWithIds.put(R.id.tv_jubao, 33);
        sViewsWithIds.put(R.id.tv_tuikuan, 34);
        sViewsWithIds.put(R.id.tv_price_flag, 35);
        sViewsWithIds.put(R.id.tv_total_money, 36);
        sViewsWithIds.put(R.id.tv_dianp_youh, 37);
        sViewsWithIds.put(R.id.ll_hongbao, 38);
        sViewsWithIds.put(R.id.tv_hongbao, 39);
        sViewsWithIds.put(R.id.tv_yunfei, 40);
        sViewsWithIds.put(R.id.tv_finaly_money, 41);
        sViewsWithIds.put(R.id.rl_tuijian, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 covers slots 0 to 42: slot 0 for the root and one slot for each of the 42 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, so the slot numbers jump
        // around. For example, ivAddressRight comes first and reads bindings[20] because
        // iv_address_right was put at 20, then ll reads bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that was used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Registers this binding as the proxy's container so the proxy can refer back to it when
        // the stub inflates.
        this.vsRider.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted, and its value is cast to OrderDetailResultBean. Any
        // other id returns false and leaves mData unchanged.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.OrderDetailResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.vallalio.vallalio.bean.OrderDetailResultBean Data) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so the
        // views are not refreshed by this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is no
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated into a bound layout. Once it is,
        // that binding's pending work runs in the same pass as this one.
        if (vsRider.getBinding() != null) {
            executeBindingsOn(vsRider.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
