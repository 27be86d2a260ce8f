/*
 * Two-way binds the login screen's phone, password and invite code EditTexts to a
 * LoginRequestBean. setData stores the bean, raises the data flag and schedules a rebind;
 * executeBindings then copies the bean's three strings into the EditTexts. In the other direction,
 * text watchers attached on a full rebind call the three InverseBindingListeners, which read each
 * field's text and write it straight into the same bean. The other fourteen views are found by id
 * and only handed to the superclass fields; nothing here binds them.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged EditTexts (phone, password, invite code); the views below
        // are found by id.
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 4 because the tagged EditTexts take 1 to 3; each number must match the
        // index the private constructor reads.
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_show_phone, 5);
        sViewsWithIds.put(R.id.rl_phone, 6);
        sViewsWithIds.put(R.id.rl_password, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.rl_invite_code, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tv_login_mode, 11);
        sViewsWithIds.put(R.id.tv_forget_password, 12);
        sViewsWithIds.put(R.id.tv_goto_register, 13);
        sViewsWithIds.put(R.id.cb, 14);
        sViewsWithIds.put(R.id.tv_agree, 15);
        sViewsWithIds.put(R.id.tv_private_agreement, 16);
        sViewsWithIds.put(R.id.tv_user_agreement, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0x1: data changed, bit 0x2: full rebind (text watchers)
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the three tagged EditTexts and the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the
        // CheckBox at slot 14 comes first and etPhone, slot 1, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding_N tags that let mapBindings place these three EditTexts in slots 1 to
        // 3.
        this.etInviteCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass both fills the fields and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the 0x3 mask in executeBindings still makes this pass read
                // the bean and set the text.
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
        // Only BR.data is accepted; a value of another type fails the cast with a
        // ClassCastException, and any other id returns false.
        if (com.vallalio.vallalio.BR.data == variableId) {
            setData((com.vallalio.vallalio.bean.LoginRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.vallalio.vallalio.bean.LoginRequestBean Data) {
        // The bean itself is kept, so text typed later is written into this instance.
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit without clearing a pending 0x2, so if the first pass has not run
            // yet the watchers are still attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new bean at once, while the views are refreshed
        // on the scheduled rebind.
        notifyPropertyChanged(com.vallalio.vallalio.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside the bean reach the views only
        // through setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhone = null;
        java.lang.String dataPassword = null;
        java.lang.String dataInviterCode = null;
        // mData is read once, so the three getters below all use the same bean.
        com.vallalio.vallalio.bean.LoginRequestBean data = mData;

        // Either bit triggers the read. Example: setData after the first frame leaves flags 0x1;
        // 0x1 & 0x3 is nonzero so the text is refreshed, while 0x1 & 0x2 is zero so the watchers
        // are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean the three strings stay null and the fields are set from null.
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.inviter_code
                    dataInviterCode = data.getInviter_code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips a field whose text already matches, so writing back a value the
            // listener has just stored does not start a change loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, dataInviterCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhone);
        }
        // Watchers are attached only on a full rebind, so setData alone never registers them
        // again; on each text change they call the matching listener below.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
    /**
     * Runs on every edit of etInviteCode and copies its text into the current bean; it raises no
     * dirty flag, so the view is not rewritten from the bean.
     */
    private InverseBindingListener etInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inviter_code
            java.lang.String dataInviterCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            com.vallalio.vallalio.bean.LoginRequestBean data = mData;
            // Edits made while no bean is set are not stored anywhere.
            if ((data) != (null)) {
                data.setInviter_code(((java.lang.String) (dataInviterCode)));
            }
        }
    };
    /**
     * Same pattern for etPassword: the typed text replaces the bean's password on each change.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            java.lang.String dataPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.vallalio.vallalio.bean.LoginRequestBean data = mData;
            if ((data) != (null)) {
                data.setPassword(((java.lang.String) (dataPassword)));
            }
        }
    };
    /**
     * Writes etPhone's text into the bean's phone on each change; with a null bean the edit is
     * dropped, as in the other two listeners.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            java.lang.String dataPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.vallalio.vallalio.bean.LoginRequestBean data = mData;
            if ((data) != (null)) {
                data.setPhone(((java.lang.String) (dataPhone)));
            }
        }
    };
}
