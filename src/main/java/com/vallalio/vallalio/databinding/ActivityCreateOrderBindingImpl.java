/*
 * Wires the order-creation layout. One mapBindings pass over the root collects the root
 * LinearLayout and twenty-six views with ids. The private constructor casts them and passes them
 * to the parent in its parameter order. setVariable maps six numeric ids to the typed setters, and
 * each setter only stores its bean in the parent's protected field. mDirtyFlags is shared under
 * synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.CreateOrderInfoResultBean;
import com.vallalio.vallalio.bean.CreateOrderResultBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.ShopAddressBean;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot mapBindings fills. Slot 0 is the root, so the ids take slots
        // 1 to 26 and the array size passed below is 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.tv_type_come, 3);
        sViewsWithIds.put(R.id.tv_type_go, 4);
        sViewsWithIds.put(R.id.rl_address, 5);
        sViewsWithIds.put(R.id.ll_fisrt, 6);
        sViewsWithIds.put(R.id.tv_defaulted, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.ll_center, 10);
        sViewsWithIds.put(R.id.tv_detailed, 11);
        sViewsWithIds.put(R.id.tv_name_phone, 12);
        sViewsWithIds.put(R.id.iv_address_right, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.tv_price_flag, 15);
        sViewsWithIds.put(R.id.tv_good_money, 16);
        sViewsWithIds.put(R.id.ll_youhui, 17);
        sViewsWithIds.put(R.id.tv_dianp_youh, 18);
        sViewsWithIds.put(R.id.ll_hongbao, 19);
        sViewsWithIds.put(R.id.tv_hongbao_title, 20);
        sViewsWithIds.put(R.id.tv_hongbao, 21);
        sViewsWithIds.put(R.id.ll_yunfei, 22);
        sViewsWithIds.put(R.id.tv_yunfei, 23);
        sViewsWithIds.put(R.id.real_payment, 24);
        sViewsWithIds.put(R.id.et_beizhu, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this(), so the view tree is walked once and the private
        // constructor gets the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. R.id.et_beizhu is slot 25, so
        // bindings[25] goes first as the EditText, and R.id.tv_yunfei at slot 23 goes last. The 0
        // means no observed fields, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x40L;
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
        // Example: setVariable(11, bean) calls setPaypwd and returns true, while id 9 with the
        // same bean goes to setIfsetpwd instead. An unknown id such as 8 returns false and stores
        // nothing. A value of the wrong type for its id throws ClassCastException at the cast.
        if (10 == variableId) {
            setOrderbean((com.vallalio.vallalio.bean.CreateOrderResultBean) variable);
        }
        else if (11 == variableId) {
            setPaypwd((com.vallalio.vallalio.bean.PayPasswordResultBean) variable);
        }
        else if (6 == variableId) {
            setAddress((com.vallalio.vallalio.bean.AddressBean) variable);
        }
        else if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.CreateOrderInfoResultBean) variable);
        }
        else if (9 == variableId) {
            setIfsetpwd((com.vallalio.vallalio.bean.PayPasswordResultBean) variable);
        }
        else if (12 == variableId) {
            setShopaddress((com.vallalio.vallalio.bean.ShopAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderbean(@Nullable CreateOrderResultBean Orderbean) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and the other
        // five setters behave the same way.
        this.mOrderbean = Orderbean;
    }

    @Override
    public void setPaypwd(@Nullable PayPasswordResultBean Paypwd) {
        this.mPaypwd = Paypwd;
    }

    @Override
    public void setAddress(@Nullable AddressBean Address) {
        this.mAddress = Address;
    }

    @Override
    public void setData(@Nullable CreateOrderInfoResultBean Data) {
        this.mData = Data;
    }

    @Override
    public void setIfsetpwd(@Nullable PayPasswordResultBean Ifsetpwd) {
        this.mIfsetpwd = Ifsetpwd;
    }

    @Override
    public void setShopaddress(@Nullable ShopAddressBean Shopaddress) {
        this.mShopaddress = Shopaddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so a stored bean never reaches a view from
            // here.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll replaces this all-ones start with 0x40 in the constructor, because field
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
