/*
 * Connects the add-member form's three text fields to an AddMemberRequestBean in both directions.
 * setData stores the bean and sets dirty bit 0x1; invalidateAll sets bit 0x2; both request a
 * rebind. executeBindings later takes the bits and clears them under the object lock. Either bit
 * copies the bean's username, phone and number into the fields, but only bit 0x2 attaches the text
 * watchers. When the user types, each watcher reads its field and writes the text back through the
 * bean's setter, doing nothing while no bean is set.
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
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Binding for the add-member form. et_desc, et_phone and et_change_content are bound both ways to
 * data.username, data.phone and data.number.
 */
public class ActivityAddMemberBindingImpl extends ActivityAddMemberBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 4 to 10 hold the views found by id,
        // while slots 0 to 3 hold the root and the three tagged EditTexts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_money, 5);
        sViewsWithIds.put(R.id.tv_contact, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.ll_change, 8);
        sViewsWithIds.put(R.id.tv_change_title, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    /**
     * Root LinearLayout taken from slot 0 and kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AddMemberRequestBean data = mData;

            // With no bean set, the typed text is dropped and not kept for later.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setUsername(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the etDesc listener, writing etPhone's text into the bean's phone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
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

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, writing etChangeContent's text into the bean's number.
     */
    private InverseBindingListener etChangeContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.number
            //         is data.setNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etChangeContent);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AddMemberRequestBean data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setNumber(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, three tagged EditTexts and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (TitleBar) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Clears the tags that located these views during mapping, leaving them free for other
        // use.
        this.etDesc.setTag(null);
        this.etPhone.setTag(null);
        this.etChangeContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. Because executeBindings tests 0x3 for the
                // text step, this bit also recopies the bean's values. Example: flags 0x2 give 0x2
                // & 0x3 = 0x2 for the text and 0x2 & 0x2 = 0x2 for the watchers, so both steps
                // run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable's id is accepted; any other id changes nothing and returns false.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone recopies the text but leaves the watchers already attached. Example:
            // flags 0x1 give 0x1 & 0x3 = 0x1, which is nonzero, but 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the data variable changed before the rebind is scheduled.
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
            // Reading and zeroing the flags under the lock means a setData that arrives mid-pass
            // sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataUsername = null;
        String dataPhone = null;
        String dataNumber = null;
        AddMemberRequestBean data = mData;
        // When data is null the three strings stay null, so the fields are cleared rather than
        // keeping the previous bean's text.
        boolean dataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read data != null
                dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                        // read data.username
                        dataUsername = data.getUsername();
                        // read data.phone
                        dataPhone = data.getPhone();
                        // read data.number
                        dataNumber = data.getNumber();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etDesc, dataUsername);
            TextViewBindingAdapter.setText(this.etPhone, dataPhone);
            TextViewBindingAdapter.setText(this.etChangeContent, dataNumber);
        }
        // The constructor's invalidateAll sets this bit, so the first pass always attaches the
        // three watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etChangeContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etChangeContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
