/*
 * Binds the member change-discount sheet and keeps the etDiscount text and the bean's discount in
 * step in both directions. setData stores the bean, sets flag 0x1 and requests a rebind.
 * executeBindings then copies data.discount into the EditText and, on a full invalidation (flag
 * 0x2), installs a text watcher. When the user types, the inverse listener reads the text back and
 * passes it to setDiscount on whatever bean is current, if there is one.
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
import com.vallalio.vallalio.bean.MemberDiscountRequestBean;

/**
 * Binding for the change-discount sheet. et_discount is bound both ways to data.discount.
 */
public class DialogMemberChangeDiscountBindingImpl extends DialogMemberChangeDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is not listed here because etDiscount is found through its binding_1 tag rather
        // than its id. Slots 2 to 4 are the views that have an id and no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_now_discount, 3);
        sViewsWithIds.put(R.id.textview_dialog_sure, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.discount
            //         is data.setDiscount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDiscount);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MemberDiscountRequestBean data = mData;

            // mData is read once into a local, so the null check and the setDiscount call act on
            // the same bean. With no bean set, the typed text is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // This binding observes no fields of the bean (the local field count is 0), so
                // this write schedules no rebind that would push the text back into the field.
                data.setDiscount(((String) (callbackArg_0)));
            }
        }
    };

    public DialogMemberChangeDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, etDiscount at 1 and three id-only views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMemberChangeDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears etDiscount's binding tag now that mapBindings has found the view through it.
        this.etDiscount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh. Traced: flags = 0x2, so 0x2 & 0x3 is nonzero
                // and the text is set, and 0x2 & 0x2 is nonzero and the watcher is installed.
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
        // 7 is the id that stands for data; setData reports the same id through
        // notifyPropertyChanged.
        if (7 == variableId) {
            setData((MemberDiscountRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MemberDiscountRequestBean Data) {
        // The bean is stored before the flag is set, so the rebind this call triggers reads the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data property changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDiscount = null;
        MemberDiscountRequestBean data = mData;
        boolean dataJavaLangObjectNull = false;

        // Either flag refreshes the text. Traced: after setData alone the flags are 0x1, so the
        // text is rewritten but the watcher is not installed again.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data != null
                dataJavaLangObjectNull = (data) != (null);
            // A null bean leaves dataDiscount null, which clears the field instead of keeping the
            // previous bean's value.
            if (dataJavaLangObjectNull) {

                        // read data.discount
                        dataDiscount = data.getDiscount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etDiscount, dataDiscount);
        }
        // The watcher is installed only on a full refresh, not on every setData, which avoids
        // stacking listeners when the bean changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etDiscount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDiscountandroidTextAttrChanged);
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
