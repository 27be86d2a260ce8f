/*
 * Keeps etContent in sync with the content property of a GroupMsgRequestBean in both directions.
 * setData stores the bean, sets bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags, writes content into the field, and on a full rebind attaches a text watcher. On each
 * change, that watcher reads the field text and stores it in whatever bean mData holds, skipping
 * the write when no bean is set.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityGroupMsgBindingImpl extends ActivityGroupMsgBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that only have an id take slots 2 to 6. The casts below place the root at slot 0 and
     * etContent at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }

    // bit 0x1: data changed, bit 0x2: full rebind (text watcher)
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public ActivityGroupMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots, for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGroupMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tag only on etContent and the root, the views found by tag.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so the first pass both sets the text and
                // attaches the watcher.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted, cast to GroupMsgRequestBean; any other id returns false.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.GroupMsgRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.vallalio.vallalio.bean.GroupMsgRequestBean Data) {
        // Null is accepted, and the field then gets null text on the next pass.
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full rebind from being lost.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setData arriving mid-pass raises a new
            // bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.vallalio.vallalio.bean.GroupMsgRequestBean data = mData;

        // With a null bean, dataContent stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, dataContent);
        }
        // The watcher is attached only on a full rebind; setData by itself only refreshes the
        // text.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    /**
     * Reads mData at change time, so after a bean swap, typed text goes into the new bean.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content
            java.lang.String dataContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // data is not null
            boolean dataJavaLangObjectNull = false;

            com.vallalio.vallalio.bean.GroupMsgRequestBean data = mData;



            // With no bean set, the edit is not stored and remains only in the view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setContent(((java.lang.String) (dataContent)));
            }
        }
    };
}
