/*
 * Binds three EditTexts two ways to a HandleMemberTypeRequestBean: etDesc to describe, etPhone to
 * title and etZhekou to discount. The constructor maps the inflated views into a 14-slot array and
 * calls invalidateAll, which sets flag 0x2, while setData sets flag 0x1. Each then calls
 * requestRebind, leading to executeBindings, which writes the bean's values into the fields and,
 * on the 0x2 pass only, installs text watchers whose InverseBindingListeners copy edits back
 * through the bean's setters. mDirtyFlags is touched only inside synchronized(this), so setData
 * and the binding pass can run on different threads without losing a bit.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HandleMemberTypeRequestBean;

public class ActivityHandleMemberTypeBindingImpl extends ActivityHandleMemberTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 13 are for id'd views without expressions; slot 0 is the root LinearLayout
        // and slots 1 to 3 hold etPhone, etDesc and etZhekou, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_money, 5);
        sViewsWithIds.put(R.id.tv_contact, 6);
        sViewsWithIds.put(R.id.rg_type, 7);
        sViewsWithIds.put(R.id.rb_money, 8);
        sViewsWithIds.put(R.id.rb_times, 9);
        sViewsWithIds.put(R.id.rb_zhekou, 10);
        sViewsWithIds.put(R.id.rb_point, 11);
        sViewsWithIds.put(R.id.ll_zhekou, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        // Active once executeBindings has attached the watcher to etDesc; with no bean set, the
        // edit is kept only by the view.
        @Override
        public void onChange() {
            // copy the edited text back into data.describe
            java.lang.String text = TextViewBindingAdapter.getTextString(etDesc);
            com.vallalio.vallalio.bean.HandleMemberTypeRequestBean data = mData;
            if (data != null) {
                data.setDescribe(text);
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into data.title
            java.lang.String text = TextViewBindingAdapter.getTextString(etPhone);
            com.vallalio.vallalio.bean.HandleMemberTypeRequestBean data = mData;
            if (data != null) {
                data.setTitle(text);
            }
        }
    };
    private InverseBindingListener etZhekouandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into data.discount
            java.lang.String text = TextViewBindingAdapter.getTextString(etZhekou);
            com.vallalio.vallalio.bean.HandleMemberTypeRequestBean data = mData;
            if (data != null) {
                data.setDiscount(text);
            }
        }
    };

    public ActivityHandleMemberTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the three bound EditTexts at 1 to 3 and the ten ids above at 4
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHandleMemberTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no bean field is observed, matching onFieldChange's constant
        // false; each index must agree with sViewsWithIds, for example rg_type at 7 becomes
        // rgType.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.etDesc.setTag(null);
        this.etPhone.setTag(null);
        this.etZhekou.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last because it starts the first binding pass, which reads the fields assigned
        // above; it also overwrites the all-ones initial mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: executeBindings tests 0x3 for text, so 0x2 alone
                // refreshes both the text and the watchers.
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
        // 7 is the same id setData passes to notifyPropertyChanged; other ids yield false, and a
        // value that is not a HandleMemberTypeRequestBean fails the cast.
        if (7 == variableId) {
            setData((HandleMemberTypeRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HandleMemberTypeRequestBean Data) {
        // Stored before the flag is raised so the pass triggered by requestRebind sees this bean;
        // if several calls land before that pass runs, it reads only the last bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and reset happen together under the lock, so a setData during this pass sets a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDiscount = null;
        java.lang.String dataTitle = null;
        com.vallalio.vallalio.bean.HandleMemberTypeRequestBean data = mData;
        java.lang.String dataDescribe = null;

        // True for 0x1 (new bean) and 0x2 (first fill); a null bean leaves all three strings null,
        // which is then what each EditText receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.discount
                    dataDiscount = data.getDiscount();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.describe
                    dataDescribe = data.getDescribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, dataDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZhekou, dataDiscount);
        }
        // Only the 0x2 pass adds watchers: after setData the flags are 0x1, and 0x1 & 0x2 is 0, so
        // the watchers from construction stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZhekou, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZhekouandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
