/*
 * Drives two-way text binding between three EditTexts and a HandleAddressRequestBean. The
 * constructor maps the inflated views into an array, hands them to the parent's fields and calls
 * invalidateAll, which sets flag 0x2, while setData sets flag 0x1. Both go through requestRebind
 * to executeBindings, which pushes detailed, username and phone into etAddress, etName and
 * etPhone, and on the 0x2 pass installs text watchers whose InverseBindingListeners copy each edit
 * back through the bean's setter. mDirtyFlags is the shared state, read and written only inside
 * synchronized(this).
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
import com.vallalio.vallalio.bean.HandleAddressRequestBean;

public class ActivityHandleAddressBindingImpl extends ActivityHandleAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view that has no binding expression to its slot in the mapped array;
        // slots 0 to 3 are not listed here and hold the root LinearLayout and the three bound
        // EditTexts (1 etName, 2 etPhone, 3 etAddress), as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_contact, 5);
        sViewsWithIds.put(R.id.tv_sex, 6);
        sViewsWithIds.put(R.id.rg_sex, 7);
        sViewsWithIds.put(R.id.rb_man, 8);
        sViewsWithIds.put(R.id.rb_women, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.rl_diqu, 11);
        sViewsWithIds.put(R.id.tv_area, 12);
        sViewsWithIds.put(R.id.et_diqu, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_left, 15);
        sViewsWithIds.put(R.id.rg_label, 16);
        sViewsWithIds.put(R.id.rb_home, 17);
        sViewsWithIds.put(R.id.rb_company, 18);
        sViewsWithIds.put(R.id.rb_school, 19);
        sViewsWithIds.put(R.id.rb_parenthome, 20);
        sViewsWithIds.put(R.id.rl_set_default_address, 21);
        sViewsWithIds.put(R.id.tv_defaulted_tip, 22);
        sViewsWithIds.put(R.id.switch_address, 23);
        sViewsWithIds.put(R.id.tv_submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change to etAddress's text once executeBindings has installed the watcher;
        // if no bean has been set yet, the typed text stays only in the view.
        @Override
        public void onChange() {
            // copy the edited text back into data.detailed
            java.lang.String text = TextViewBindingAdapter.getTextString(etAddress);
            com.vallalio.vallalio.bean.HandleAddressRequestBean data = mData;
            if (data != null) {
                data.setDetailed(text);
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into data.username
            java.lang.String text = TextViewBindingAdapter.getTextString(etName);
            com.vallalio.vallalio.bean.HandleAddressRequestBean data = mData;
            if (data != null) {
                data.setUsername(text);
            }
        }
    };
    /**
     * mData is read at every call, so edits go to whichever bean was set most recently.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into data.phone
            java.lang.String text = TextViewBindingAdapter.getTextString(etPhone);
            com.vallalio.vallalio.bean.HandleAddressRequestBean data = mData;
            if (data != null) {
                data.setPhone(text);
            }
        }
    };

    public ActivityHandleAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 for the root plus slots 1 to 24 for the bound EditTexts and
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHandleAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because the bean is not observed field by field, which
        // is why onFieldChange can return false; indices must match sViewsWithIds, e.g. title_bar
        // was put at 4 and bindings[4] becomes titleBar.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Switch) bindings[23]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            );
        // Clears any tag on the three bound EditTexts and, below, on the root LinearLayout,
        // leaving setRootTag as the only tag this constructor sets.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: it schedules the first executeBindings, which reads the fields assigned
        // above, and replaces the all-ones initial mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2; no pending work is lost, since executeBindings treats 0x2 as
     * covering both text and watchers through its 0x3 test.
     */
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

    /**
     * Only variable id 7 is accepted and routed to setData, the same id notifyPropertyChanged
     * uses; any other id returns false, and a value of the wrong type for id 7 throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setData((HandleAddressRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HandleAddressRequestBean Data) {
        // mData is written before the flag is raised so the rebind that follows reads the new
        // bean.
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
        // Takes and clears the flags in one locked step, so a setData arriving during this pass
        // raises a fresh bit and gets another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDetailed = null;
        java.lang.String dataUsername = null;
        com.vallalio.vallalio.bean.HandleAddressRequestBean data = mData;
        java.lang.String dataPhone = null;

        // Both bits need fresh values: 0x1 because the bean changed, 0x2 because the views have
        // never been filled. With data null all three strings stay null and that is what the
        // EditTexts receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.detailed
                    dataDetailed = data.getDetailed();
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.phone
                    dataPhone = data.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, dataDetailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhone);
        }
        // Only the 0x2 pass installs watchers, so a later setData (flags 0x1, and 0x1 & 0x2 = 0)
        // keeps those installed during construction rather than adding more.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
