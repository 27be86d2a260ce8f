/*
 * Connects the open-shop form to an OpenShopRequestBean in both directions. Setting data raises
 * dirty bit 0x1 and schedules a rebind; executeBindings then copies title, street, contact_tel and
 * describe into the four EditTexts that carry binding tags. A full invalidation (bit 0x2) also
 * reloads the text and installs text watchers, whose InverseBindingListeners write each edit back
 * through the bean's setters. The dirty flags are read and written only inside blocks synchronized
 * on the binding, so a flag raised while a pass is running is kept for the next pass.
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
 * mData, inherited from ActivityOpenShopBinding, is read again at every rebind and every edit
 * callback, so replacing it sends later edits to the new bean.
 */
public class ActivityOpenShopBindingImpl extends ActivityOpenShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root;
        // the views bound by expression (tags binding_1 to binding_4) come first.
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 5, for example title_bar in bindings[5]; tv_next, the fifteenth id,
        // goes to bindings[19].
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_contact, 7);
        sViewsWithIds.put(R.id.rl_diqu, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.et_diqu, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_6, 13);
        sViewsWithIds.put(R.id.et_select_kind, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_start_time, 16);
        sViewsWithIds.put(R.id.tv_leng, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.tv_next, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOpenShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus 19 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOpenShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: bindings[2] comes first and
        // bindings[1] fourth, so a view's slot number does not give its parameter position.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the four edit fields once mapBindings has located them.
        this.etName.setTag(null);
        this.etAddress.setTag(null);
        this.etPhone.setTag(null);
        this.etDescribe.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from the 0x1 that setData raises.
                // Assigning it also drops the initial all-ones value, which would otherwise match
                // every mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is set, that is, after invalidateAll or setData and
            // before the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, and any other id returns false. A value of another type passed
        // for id 7 makes the cast throw ClassCastException, while null passes through.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.OpenShopRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vallalio.vallalio.bean.OpenShopRequestBean Data) {
        // The reference is stored, not copied, so the form and the caller share one bean and edits
        // to the form reach the caller's object.
        this.mData = Data;
        synchronized(this) {
            // ORs in the bit so that a pending full refresh (0x2) is kept; for example, 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding that data changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings. Flags build up until it runs, and it then reads whatever
        // mData holds at that time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable fields are registered
        // to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setData that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that all four values below come from the same bean, even if
        // setData replaces it meanwhile.
        com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
        java.lang.String dataTitle1 = null;
        java.lang.String dataStreet2 = null;
        java.lang.String dataContacttel3 = null;
        java.lang.String dataDescribe4 = null;

        // Mask 0x3 means either a new bean (0x1) or a full refresh (0x2) reloads the text. When
        // data is null the four strings stay null, and null is what reaches setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle1 = data.getTitle();
                    // read data.street
                    dataStreet2 = data.getStreet();
                    // read data.contact_tel
                    dataContacttel3 = data.getContact_tel();
                    // read data.describe
                    dataDescribe4 = data.getDescribe();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // leaves the cursor where the user put it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, dataStreet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataContacttel3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, dataDescribe4);
        }
        // Watchers are installed only on a full refresh, not on each setData. After setData alone,
        // dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the existing watchers stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three callback slots are null and only the inverse listener is passed, so each
            // text change only triggers onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescribe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescribeandroidTextAttrChanged);
        }
    }
    /**
     * Writes edited text back into data.title. Edits made while data is null are dropped.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of etName, including the changes caused by setText in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.title
            //         is data.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // mData is read when the change happens, not captured when the watcher is installed,
            // so after setData swaps beans the edits go to the new one.
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                // The setter is called even when the text already equals the bean's value, because
                // nothing is compared here.
                data.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.street. Edits made while data is null are dropped.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.street
            //         is data.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // Follows the same pattern as the title listener, for street: it reads the current
            // bean and skips the write while it is null.
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                data.setStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.contact_tel. Edits made while data is null are dropped.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.contact_tel
            //         is data.setContact_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // The phone text is stored as the raw string from the field; nothing in this listener
            // checks its format.
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                data.setContact_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.describe. Edits made while data is null are dropped.
     */
    private InverseBindingListener etDescribeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.describe
            //         is data.setDescribe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescribe);
            // Re-reads mData for the describe field, so edits track whichever bean is current.
            com.vallalio.vallalio.bean.OpenShopRequestBean data = mData;
            if ((data) != (null)) {
                // As with the other three listeners, each change fires a write, so typing a word
                // calls setDescribe once for each change.
                data.setDescribe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
