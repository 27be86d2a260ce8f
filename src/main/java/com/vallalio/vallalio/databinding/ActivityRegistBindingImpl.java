/*
 * Two-way binds four text fields of the registration layout to a RegistRequestBean. Username,
 * phone, invite code and SMS code go from the bean into etUsername, etPhoneNumber, etInviteCode
 * and etMessageCode. One listener per field copies typed text back through the matching setter.
 * setData and invalidateAll set dirty bits 0x1 and 0x2 and request a rebind. executeBindings takes
 * and clears the bits under the lock, refreshes all four fields when either bit is set, and
 * attaches the four watchers only for bit 0x2.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.RegistRequestBean;

public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 5 to 19 fill the slots after the root (0) and the four bound EditTexts (1 to 4),
        // which are found by tag. That gives the 20 slots requested in the constructor.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.nicheng, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.rl_pic_yz, 9);
        sViewsWithIds.put(R.id.et_pic_code, 10);
        sViewsWithIds.put(R.id.iv_pic_code, 11);
        sViewsWithIds.put(R.id.tv_register, 12);
        sViewsWithIds.put(R.id.tv_code_login, 13);
        sViewsWithIds.put(R.id.tv_forget_password, 14);
        sViewsWithIds.put(R.id.tv_goto_login, 15);
        sViewsWithIds.put(R.id.cb, 16);
        sViewsWithIds.put(R.id.tv_agree, 17);
        sViewsWithIds.put(R.id.tv_private_agreement, 18);
        sViewsWithIds.put(R.id.tv_user_agreement, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etInviteCode and reads mData afresh, so after setData edits
        // go to the new bean. Nothing is recorded while no bean is set.
        @Override
        public void onChange() {
            // Inverse of data.inviter_code
            //         is data.setInviter_code((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // data
            RegistRequestBean data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setInviter_code(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etMessageCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etMessageCode, writing through setSms_code.
        @Override
        public void onChange() {
            // Inverse of data.sms_code
            //         is data.setSms_code((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessageCode);
            // localize variables for thread safety
            // data
            RegistRequestBean data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSms_code(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPhoneNumber, writing through setPhone.
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // data
            RegistRequestBean data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etUsername, writing through setUsername.
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // data
            RegistRequestBean data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUsername(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 4 are the bound EditTexts, and 5 to 19 are the id views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order. For example,
        // username comes from slot 1, phone 2, invite code 3, message code 4 and picture code 10.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags of the four bound fields and the root once mapBindings has found
        // them.
        this.etInviteCode.setTag(null);
        this.etMessageCode.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2, so the first pass fills the fields and attaches the watchers.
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
        // Only id 7 is accepted, the same id setData announces through notifyPropertyChanged.
        // Other ids return false and leave the bean unchanged.
        if (7 == variableId) {
            setData((RegistRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RegistRequestBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so a pending invalidation is kept. Flags 0x2 become 0x3, and the next pass
            // also attaches the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed fields, so no field id can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. Changes made during the pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.username
        String dataUsername = null;
        // data
        RegistRequestBean data = mData;
        // data.phone
        String dataPhone = null;
        // data.inviter_code
        String dataInviterCode = null;
        // data.sms_code
        String dataSmsCode = null;



        dataJavaLangObjectNull = (data) != (null);
        // All four getters run together, so calling setData again after changing any one bean
        // field refreshes every field.
        if ((dirtyFlags & 0x3L) != 0 && dataJavaLangObjectNull) {




            dataUsername = data.getUsername();
            dataPhone = data.getPhone();
            dataInviterCode = data.getInviter_code();
            dataSmsCode = data.getSms_code();
        }
        // Example: setData(null) sets bit 0x1 and the getters are skipped. All four fields then
        // receive null text, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etInviteCode, dataInviterCode);
            TextViewBindingAdapter.setText(this.etMessageCode, dataSmsCode);
            TextViewBindingAdapter.setText(this.etPhoneNumber, dataPhone);
            TextViewBindingAdapter.setText(this.etUsername, dataUsername);
        }
        // Runs only after invalidateAll. A setData alone (flags 0x1) keeps the watchers already
        // installed.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMessageCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
