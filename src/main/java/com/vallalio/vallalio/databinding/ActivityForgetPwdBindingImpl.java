/*
 * Keeps the four edit fields of the forgot-password screen and a ModifyPwdRequestBean in sync in
 * both directions. setData stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags, then writes phone, sms_code, password and
 * confirmPassword into the fields. On a full rebind (bit 0x2) it also attaches one text watcher
 * per field. Each watcher reads the field's current text and passes it to the matching setter on
 * whatever bean mData holds at that moment, and does nothing while mData is null. mDirtyFlags is
 * read and written only inside synchronized(this).
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Views that only have an
     * id take slots 5 to 7. The casts below place the root at slot 0 and the four edit fields at
     * slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_get_yzm, 6);
        sViewsWithIds.put(R.id.tv_comm, 7);
    }

    // bit 0x1: data changed, bit 0x2: full rebind (text watchers)
    private long mDirtyFlags = -1L;

    /**
     * Root LinearLayout from slot 0, kept so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;

    public ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array, one slot for each index from 0 to 7 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the views that were found by tag; setRootTag then ties the
        // root view to this binding.
        this.etConfirmPassword.setTag(null);
        this.etMessageCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the fields are filled and the watchers attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings (0x2 & 0x3 = 0x2), so a full rebind both reloads the text and
                // reattaches the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, from a setData or invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and its value is cast to ModifyPwdRequestBean. Any other
        // id returns false and leaves the binding unchanged; an object of the wrong type under id
        // 7 throws ClassCastException.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.ModifyPwdRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.vallalio.vallalio.bean.ModifyPwdRequestBean Data) {
        // The bean is stored before the flag is raised, so the next executeBindings reads the new
        // bean. Null is accepted, and the four fields then receive null text.
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2, so an earlier request for a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData arriving during the pass sets a
            // fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPassword = null;
        java.lang.String dataPhone = null;
        java.lang.String dataSms_code = null;
        java.lang.String dataConfirmPassword = null;
        // mData is read once into a local, so all four getters see the same bean even if setData
        // runs meanwhile.
        com.vallalio.vallalio.bean.ModifyPwdRequestBean data = mData;

        // Either dirty bit passes the 0x3 mask. With a null bean, all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.sms_code
                    dataSms_code = data.getSms_code();
                    // read data.confirmPassword
                    dataConfirmPassword = data.getConfirmPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, dataConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessageCode, dataSms_code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, dataPhone);
        }
        // Watchers are attached only on a full rebind, not on every setData, which only reloads
        // the text.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessageCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
    }
    /**
     * Reads mData when the text changes, not when the watcher is attached, so after setData swaps
     * beans, typed text goes into the new bean.
     */
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.confirmPassword
            java.lang.String dataConfirmPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // data is not null
            boolean dataJavaLangObjectNull = false;

            com.vallalio.vallalio.bean.ModifyPwdRequestBean data = mData;



            // With no bean set, the edit is not stored anywhere and the text stays only in the
            // view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setConfirmPassword(((java.lang.String) (dataConfirmPassword)));
            }
        }
    };
    /**
     * Same pattern for the SMS-code field, writing into sms_code.
     */
    private InverseBindingListener etMessageCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.sms_code
            java.lang.String dataSms_code = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessageCode);
            // data is not null
            boolean dataJavaLangObjectNull = false;

            com.vallalio.vallalio.bean.ModifyPwdRequestBean data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSms_code(((java.lang.String) (dataSms_code)));
            }
        }
    };
    /**
     * Same pattern for the password field.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            java.lang.String dataPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // data is not null
            boolean dataJavaLangObjectNull = false;

            com.vallalio.vallalio.bean.ModifyPwdRequestBean data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword(((java.lang.String) (dataPassword)));
            }
        }
    };
    /**
     * Same pattern for the phone field.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            java.lang.String dataPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // data is not null
            boolean dataJavaLangObjectNull = false;

            com.vallalio.vallalio.bean.ModifyPwdRequestBean data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((java.lang.String) (dataPhone)));
            }
        }
    };
}
