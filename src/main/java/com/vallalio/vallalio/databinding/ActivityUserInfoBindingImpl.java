/*
 * Binds a ChangeUserInfoRequestBean to the activity_user_info views in both directions. setData
 * stores the bean and raises bit 0x1, while invalidateAll, which the constructor calls, sets bit
 * 0x2. When either bit is set, executeBindings copies username, birthday and birthplace into
 * etName, tvDate and etBirthplace. It installs one TextWatcher per view only when bit 0x2 is set.
 * Each watcher calls an InverseBindingListener that reads the view's current text and stores it in
 * whatever bean mData holds at that moment, so getData reflects edits without an explicit
 * read-back.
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

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root;
        // the views bound by expression (tags binding_1 to binding_3) come first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(R.id.rg_sex, 6);
        sViewsWithIds.put(R.id.rb_man, 7);
        sViewsWithIds.put(R.id.rb_women, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus 9 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 come from binding tags: etName is 1, tvDate is 2 and etBirthplace is 3. The
     * rest come from ids in sViewsWithIds; for example, cover is 5.
     */
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carry binding expressions, so their layout tags are cleared once the
        // views have been found.
        this.etName.setTag(null);
        this.tvDate.setTag(null);
        this.etBirthplace.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is what makes executeBindings attach the text watchers. setData
                // never sets it, so watchers are attached only on a full invalidate.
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
        // Only variable id 7 is handled; other ids return false. A value of another type fails the
        // cast with ClassCastException.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.ChangeUserInfoRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vallalio.vallalio.bean.ChangeUserInfoRequestBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing leaves a pending 0x2 in place, so a setData before the first frame still lets
            // the watchers be attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules the pass instead of running it, so the views show the new bean
        // only after the next frame.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallalio.vallalio.bean.ChangeUserInfoRequestBean data = mData;
        java.lang.String dataUsername1 = null;
        java.lang.String dataBirthday2 = null;
        java.lang.String dataBirthplace3 = null;

        // Example: setData alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the three strings are
        // read. With a null bean they stay null, and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.username
                    dataUsername1 = data.getUsername();
                    // read data.birthday
                    dataBirthday2 = data.getBirthday();
                    // read data.birthplace
                    dataBirthplace3 = data.getBirthplace();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The texts are set before the watchers below are attached, so filling the views on
            // the first pass does not write back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataUsername1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataBirthday2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthplace, dataBirthplace3);
        }
        // Example: after setData alone, 0x1 & 0x2 = 0, so this block is skipped and the watchers
        // from the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // setTextWatcher removes the watcher it added earlier on the same view, so repeated
            // invalidates do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthplace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBirthplaceandroidTextAttrChanged);
        }
    }
    /**
     * Writes edited text back into data.username. Edits made while data is null are dropped.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // mData is read on each change rather than captured, so edits go into the bean stored
            // by the latest setData.
            com.vallalio.vallalio.bean.ChangeUserInfoRequestBean data = mData;
            // No rebind follows the write, so the views are not refreshed from the bean. A later
            // pass that changes the shown text fires this listener again with that text.
            if ((data) != (null)) {
                data.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.birthday. Edits made while data is null are dropped.
     */
    private InverseBindingListener tvDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.birthday
            //         is data.setBirthday((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // tvDate is a TextView, so this fires on any change to its text, including a setText
            // from code, and that text lands in data.birthday.
            com.vallalio.vallalio.bean.ChangeUserInfoRequestBean data = mData;
            if ((data) != (null)) {
                data.setBirthday(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edited text back into data.birthplace. Edits made while data is null are dropped.
     */
    private InverseBindingListener etBirthplaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.birthplace
            //         is data.setBirthplace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirthplace);
            // getTextString turns the view's text into a String, so an empty field stores an empty
            // string rather than null.
            com.vallalio.vallalio.bean.ChangeUserInfoRequestBean data = mData;
            if ((data) != (null)) {
                data.setBirthplace(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
