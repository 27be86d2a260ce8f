/*
 * Keeps five EditTexts of the open-shop form in two-way sync with an OpenShopRequestBean. The
 * constructor maps the layout into a 17-slot array, passes the views to the parent, clears their
 * binding tags and calls invalidateAll. Two dirty bits drive updates: setData sets 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and clears the
 * bits under the lock and copies the bean's five strings into the EditTexts whenever either bit is
 * set. It attaches the five inverse listeners only when 0x2 is set, and each listener reads its
 * EditText on change and calls the matching bean setter.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.BR;
import com.vallalio.vallalio.R;

/**
 * One bean drives five EditTexts in both directions; the other eleven views are only mapped and
 * exposed.
 */
public class ActivityOpenShopNextBindingImpl extends ActivityOpenShopNextBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves views of this layout only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root;
        // the views bound by expression (tags binding_1 to binding_5) come first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.fl_left, 7);
        sViewsWithIds.put(R.id.iv_left_id, 8);
        sViewsWithIds.put(R.id.tv_left_img, 9);
        sViewsWithIds.put(R.id.fl_right, 10);
        sViewsWithIds.put(R.id.iv_right_id, 11);
        sViewsWithIds.put(R.id.rl_yingyezhizhao, 12);
        sViewsWithIds.put(R.id.tv_agreement, 13);
        sViewsWithIds.put(R.id.cb, 14);
        sViewsWithIds.put(R.id.tv_agree, 15);
        sViewsWithIds.put(R.id.tv_commit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOpenShopNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus 16 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOpenShopNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: cb is slot
        // 14 but is the first view passed, and etName is slot 1 but comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the layout's root LinearLayout, which the parent class does not expose.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the five EditTexts were located through their binding tags, and clearing
        // those tags after mapping frees the views' tags for other use.
        this.mboundView0.setTag(null);
        this.etName.setTag(null);
        this.etIdNo.setTag(null);
        this.etLicenseNo.setTag(null);
        this.etAccount.setTag(null);
        this.etAccountType.setTag(null);
        // Records this binding on the root view so that later lookups from that root return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped. Nothing is lost, because 0x2
                // also passes the 0x3 test that refreshes the texts and in addition re-attaches
                // the watchers.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setData or invalidateAll and the next executeBindings, which clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and its value is cast to OpenShopRequestBean, so a
        // non-null value of another type throws ClassCastException here. Any other id leaves the
        // binding untouched and returns false.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.OpenShopRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vallalio.vallalio.bean.OpenShopRequestBean Data) {
        // The bean is stored before the bit is set, so the pass scheduled below sees the new
        // reference; passing null clears the five fields on that pass.
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setData made right after
            // construction still re-attaches the watchers: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers about data; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and there is nothing to
        // handle. Changes made inside the bean reach the views only through setData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use, so a setData that
        // races with this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read keeps all five getters on the same bean.
        com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
        java.lang.String dataAccountname1 = null;
        java.lang.String dataIdno2 = null;
        java.lang.String dataLicenseno3 = null;
        java.lang.String dataAccount4 = null;
        java.lang.String dataAccounttype5 = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 passes; after a lone
        // setData they are 0x1, and 0x1 & 0x3 = 0x1 also passes, so every pass refreshes the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all five strings stay null, and each EditText is given null.
                if (data != null) {
                    // read data.account_name
                    dataAccountname1 = data.getAccount_name();
                    // read data.id_no
                    dataIdno2 = data.getId_no();
                    // read data.license_no
                    dataLicenseno3 = data.getLicense_no();
                    // read data.account
                    dataAccount4 = data.getAccount();
                    // read data.account_type
                    dataAccounttype5 = data.getAccount_type();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataAccountname1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdNo, dataIdno2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLicenseNo, dataLicenseno3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, dataAccount4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountType, dataAccounttype5);
        }
        // Only invalidateAll sets 0x2, so a pass caused by setData alone (0x1 & 0x2 = 0) does not
        // attach the watchers again.
        if ((dirtyFlags & 0x2L) != 0) {
            // The watchers are attached after the texts are written, so on the first pass the
            // initial fill does not flow back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLicenseNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLicenseNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountTypeandroidTextAttrChanged);
        }
    }
    /**
     * Writes edited text back into data.account_name. Edits made while data is null are dropped.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.account_name
            //         is data.setAccount_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // mData is read at edit time, so after setData switches beans, typing writes into the
            // new bean.
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                // This binding observes no bean fields, so this write is not routed through
                // onFieldChange into another pass.
                data.setAccount_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.id_no. Edits made while data is null are dropped.
     */
    private InverseBindingListener etIdNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.id_no
            //         is data.setId_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdNo);
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                data.setId_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.license_no. Edits made while data is null are dropped.
     */
    private InverseBindingListener etLicenseNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.license_no
            //         is data.setLicense_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLicenseNo);
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                data.setLicense_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.account. Edits made while data is null are dropped.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.account
            //         is data.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                data.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.account_type. Edits made while data is null are dropped.
     */
    private InverseBindingListener etAccountTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.account_type
            //         is data.setAccount_type((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountType);
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                data.setAccount_type(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
