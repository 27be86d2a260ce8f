/*
 * Two-way binding for dialog_member_add. The bean's username and phone fill etName and etPhone,
 * and typing in either field writes the text back into the same bean. In mDirtyFlags, bit 0x1
 * means setData replaced the bean and bit 0x2 means a full invalidate. executeBindings first
 * snapshots and clears the flags under the lock. It then copies the bean's values into the edit
 * texts when either bit is set, and attaches the text watchers only on a 0x2 pass. The constructor
 * calls invalidateAll, so the watchers are attached on the first pass and are not re-attached by
 * later setData calls.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddMemberRequestBean;

public class DialogMemberAddBindingImpl extends DialogMemberAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three plain TextViews are looked up by id; etName and etPhone (slots 1 and 2)
        // carry binding expressions and are found through their layout tags instead.
        sViewsWithIds.put(R.id.textview_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_now_discount, 4);
        sViewsWithIds.put(R.id.textview_dialog_sure, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etName: reads the current text and stores it as the
        // bean's username.
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AddMemberRequestBean data = mData;



            // With no bean set the typed text is discarded, and a bean supplied later does not
            // receive it.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUsername(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etPhone and stores the text as the bean's phone.
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AddMemberRequestBean data = mData;



            // Text typed while mData is null is dropped, as for the name field.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((String) (callbackArg_0)));
            }
        }
    };

    public DialogMemberAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 6 covers slot 0 for the root plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMemberAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: textviewDialogSure is read from slot 5 and
        // textviewDialogTitle from slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that marked these views for lookup once they are held in fields.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1, so the next pass attaches the text watchers as well as
                // setting the text.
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
        // Only id 7, the id setData reports through notifyPropertyChanged, is accepted; every
        // other id returns false and changes nothing.
        if (7 == variableId) {
            setData((AddMemberRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AddMemberRequestBean Data) {
        // The bean is stored before the flag is raised, so the rebind triggered below reads the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll survives and the watchers still get
            // attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 7 before scheduling executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes made to it outside the views do not refresh the
        // edit texts until setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setData arriving later in this method sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPhone = null;
        String dataUsername = null;
        AddMemberRequestBean data = mData;
        boolean dataJavaLangObjectNull = false;

        // Mask 0x3 matches either bit. For example, flags 0x1 after setData read both getters
        // here; with a null bean both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data != null
                dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                        // read data.phone
                        dataPhone = data.getPhone();
                        // read data.username
                        dataUsername = data.getUsername();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings leave the fields empty, so clearing the bean also clears what is shown.
            TextViewBindingAdapter.setText(this.etName, dataUsername);
            TextViewBindingAdapter.setText(this.etPhone, dataPhone);
        }
        // True only after invalidateAll, so a pass with flags 0x1 alone skips re-attaching the
        // watchers that drive the inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
