/*
 * Keeps the etMoney EditText in two-way sync with the money string of the ShopCoverResultBean held
 * in mShopBean, and also accepts three more variables through setVariable. setShopBean sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll, called from the constructor, sets 0x2.
 * executeBindings refreshes etMoney's text when either bit is set and attaches the inverse
 * listener only on 0x2. That listener sends typed text back through setMoney on whichever bean is
 * current.
 */
package com.vallalio.vallalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;

/**
 * Binds the activity_pay layout: views are found by id or by their binding_N tag, and the expressions below are evaluated in executeBindings.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 2 to 6; slot 1 is absent here because it is etMoney,
        // which mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopBean.getMoney()
            //         is ShopBean.setMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // ShopBean
            com.vallalio.vallalio.bean.ShopCoverResultBean ShopBean = mShopBean;
            // ShopBean != null
            boolean ShopBeanJavaLangObjectNull = false;



            // The check runs on a local copy, and with no bean the edit is dropped.
            ShopBeanJavaLangObjectNull = (ShopBean) != (null);
            if (ShopBeanJavaLangObjectNull) {


                ShopBean.setMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, etMoney and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so etMoney (slot 1) comes first and the
        // RoundedImageView at slot 3 comes second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Its binding tag served only to locate the view, and clearing it after mapping frees the
        // view's tag.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, which is harmless because 0x2 also
                // refreshes etMoney's text.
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
        // The id is compared against the generated BR ids in turn and the value is cast to that
        // branch's bean type; an unknown id returns false without changing anything.
        if (com.vallalio.vallalio.BR.ifsetpwd == variableId) {
            setIfsetpwd((com.vallalio.vallalio.bean.PayPasswordResultBean) variable);
        }
        else if (com.vallalio.vallalio.BR.paypwd == variableId) {
            setPaypwd((com.vallalio.vallalio.bean.PayPasswordResultBean) variable);
        }
        else if (com.vallalio.vallalio.BR.ShopBean == variableId) {
            setShopBean((com.vallalio.vallalio.bean.ShopCoverResultBean) variable);
        }
        else if (com.vallalio.vallalio.BR.PayParamBean == variableId) {
            setPayParamBean((com.vallalio.vallalio.bean.PayParamResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setIfsetpwd(@Nullable com.vallalio.vallalio.bean.PayPasswordResultBean Ifsetpwd) {
        this.mIfsetpwd = Ifsetpwd;
    }

    /**
     * Stored only, in the same way as setIfsetpwd.
     */
    public void setPaypwd(@Nullable com.vallalio.vallalio.bean.PayPasswordResultBean Paypwd) {
        this.mPaypwd = Paypwd;
    }

    public void setShopBean(@Nullable com.vallalio.vallalio.bean.ShopCoverResultBean ShopBean) {
        // The bean is stored before the bit is set, so the scheduled pass reads the new bean; null
        // gives etMoney null text on that pass.
        this.mShopBean = ShopBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.vallalio.vallalio.BR.ShopBean);
        super.requestRebind();
    }

    public void setPayParamBean(@Nullable com.vallalio.vallalio.bean.PayParamResultBean PayParamBean) {
        // Also stored only; nothing here refreshes a view from it.
        this.mPayParamBean = PayParamBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local fields are observed, so edits made inside the
        // bean do not refresh etMoney on their own.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallalio.vallalio.bean.ShopCoverResultBean ShopBean = mShopBean;
        java.lang.String ShopBeanMoney = null;
        // Example: a lone setShopBean leaves 0x1, and 0x1 & 0x3 = 0x1, so the text is refreshed,
        // while the watcher branch below needs 0x2 and is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ShopBean != null) {
                ShopBeanMoney = ShopBean.getMoney();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, ShopBeanMoney);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached after the text is set, so the first fill is not written
            // back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
