/*
 * Two-way binding for dialog_member_add_times_card. The bean's title goes into etTitle and its
 * number into etTimes, and text typed into those fields flows back through inverse listeners into
 * the same bean. mDirtyFlags uses bit 0x1 for a bean replaced by setData and bit 0x2 for a full
 * invalidate. executeBindings snapshots and clears those bits under the lock, and pushes the
 * bean's values into the fields when either bit is set. It attaches the text watchers only when
 * 0x2 was set. The constructor's invalidateAll therefore wires the watchers on the first pass.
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
import com.vallalio.vallalio.bean.MemberTimeCardRequestBean;

public class DialogMemberAddTimesCardBindingImpl extends DialogMemberAddTimesCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two plain TextViews are looked up by id; the edit texts in slots 1 and 2 are
        // found through their binding tags.
        sViewsWithIds.put(R.id.textview_dialog_title, 3);
        sViewsWithIds.put(R.id.textview_dialog_sure, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTimesandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each change in etTimes; stores the text as the bean's number, still as a
        // String with no numeric parsing here.
        @Override
        public void onChange() {
            // Inverse of data.number
            //         is data.setNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTimes);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MemberTimeCardRequestBean data = mData;



            // If no bean is set, the typed text goes nowhere and is not replayed when a bean
            // arrives.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setNumber(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each change in etTitle; stores the current text as the bean's title.
        @Override
        public void onChange() {
            // Inverse of data.title
            //         is data.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MemberTimeCardRequestBean data = mData;



            // Same null rule as the number field: text typed without a bean is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTitle(((String) (callbackArg_0)));
            }
        }
    };

    public DialogMemberAddTimesCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5: slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMemberAddTimesCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are crossed relative to parameter order: etTimes is read from slot 2 and etTitle
        // from slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the lookup tags once both edit texts are held in fields.
        this.etTimes.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 so the following pass both fills the fields and attaches the watchers.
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
        // Id 7 matches the id setData passes to notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setData((MemberTimeCardRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MemberTimeCardRequestBean Data) {
        // The bean is assigned before the flag is raised, so the scheduled pass reads it.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2, so an invalidate that has not run yet still attaches the
            // watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes made to it in code show in the fields only after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a bit set after this point triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataNumber = null;
        MemberTimeCardRequestBean data = mData;
        boolean dataJavaLangObjectNull = false;

        // Either bit reads the bean. For example, after setData(null) the flags are 0x1, both
        // strings stay null and both fields are emptied.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data != null
                dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.number
                        dataNumber = data.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Number goes to etTimes and title to etTitle, the reverse of the slot numbers used in
            // the constructor.
            TextViewBindingAdapter.setText(this.etTimes, dataNumber);
            TextViewBindingAdapter.setText(this.etTitle, dataTitle);
        }
        // Skipped when only 0x1 is set, so replacing the bean never attaches a second set of
        // watchers.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTimes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTimesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
