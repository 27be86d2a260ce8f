/*
 * Concrete binding for activity_add_broadcast that keeps tvDesc and the content of the
 * SendBroadcastRequestBean in two-way sync. setData stores the bean, sets a dirty bit and requests
 * a rebind. executeBindings then copies data.getContent() into tvDesc, and on a full invalidation
 * it also installs a text watcher whose InverseBindingListener writes tvDesc's text back through
 * data.setContent. The other four variables are only stored. mDirtyFlags is read and cleared under
 * the object's lock, so no bit set by a setter is lost between the read and the clear.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityAddBroadcastBindingImpl extends ActivityAddBroadcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 20 are assigned by id. Slot 0 is the root, and slot 1 holds tvDesc, which is
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rg_type, 3);
        sViewsWithIds.put(R.id.rb_redpacket, 4);
        sViewsWithIds.put(R.id.rb_pic, 5);
        sViewsWithIds.put(R.id.rb_product, 6);
        sViewsWithIds.put(R.id.rb_shop, 7);
        sViewsWithIds.put(R.id.rb_video, 8);
        sViewsWithIds.put(R.id.rg_distance, 9);
        sViewsWithIds.put(R.id.rb_one, 10);
        sViewsWithIds.put(R.id.rb_three, 11);
        sViewsWithIds.put(R.id.rb_five, 12);
        sViewsWithIds.put(R.id.rb_ten, 13);
        sViewsWithIds.put(R.id.rb_twenty, 14);
        sViewsWithIds.put(R.id.tv_start_time, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.tv_set, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.tv_money, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, tvDesc and the nineteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDesc, the one view written by executeBindings, has its tag cleared after mapping, as
        // the root does.
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks a full refresh. executeBindings tests it both to set the text and
                // to install the text watcher, and the watcher is installed only on this path.
                mDirtyFlags = 0x20L;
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
        // Ids 11, 7, 2, 9 and 1 each route to one setter. Any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setPaypwd((com.vallalio.vallalio.bean.PayPasswordResultBean) variable);
        }
        else if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.SendBroadcastRequestBean) variable);
        }
        else if (2 == variableId) {
            setFreeBean((com.vallalio.vallalio.bean.FreeBroadcastResultBean) variable);
        }
        else if (9 == variableId) {
            setIfsetpwd((com.vallalio.vallalio.bean.PayPasswordResultBean) variable);
        }
        else if (1 == variableId) {
            setBroadcastBean((com.vallalio.vallalio.bean.FreeBroadcastResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setData, this setter and the three below it only store the value. They set no dirty
     * bit, request no rebind, and executeBindings reads none of them.
     */
    public void setPaypwd(@Nullable com.vallalio.vallalio.bean.PayPasswordResultBean Paypwd) {
        this.mPaypwd = Paypwd;
    }
    public void setData(@Nullable com.vallalio.vallalio.bean.SendBroadcastRequestBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks only the data variable. For example, after setData alone the flags are
            // 0x2, so executeBindings refreshes tvDesc's text (0x2 & 0x22 != 0) but skips the
            // watcher (0x2 & 0x20 == 0).
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 7, the same id setVariable routes to setData. It then
        // schedules the rebind that will run executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setFreeBean(@Nullable com.vallalio.vallalio.bean.FreeBroadcastResultBean FreeBean) {
        this.mFreeBean = FreeBean;
    }
    public void setIfsetpwd(@Nullable com.vallalio.vallalio.bean.PayPasswordResultBean Ifsetpwd) {
        this.mIfsetpwd = Ifsetpwd;
    }
    public void setBroadcastBean(@Nullable com.vallalio.vallalio.bean.FreeBroadcastResultBean BroadcastBean) {
        this.mBroadcastBean = BroadcastBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // method sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallalio.vallalio.bean.SendBroadcastRequestBean data = mData;
        java.lang.String dataContent = null;

        if ((dirtyFlags & 0x22L) != 0) {

                // A null bean leaves dataContent null, so tvDesc is still given null text rather
                // than being skipped.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidation, so the watcher is set once per invalidateAll and
            // not replaced each time data changes. The three plain callbacks are null, and only
            // the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescandroidTextAttrChanged);
        }
    }
    /**
     * Runs when tvDesc's text changes. It reads mData at call time, so after setData switches
     * beans, later edits go into the new bean.
     */
    private InverseBindingListener tvDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content
            //         is data.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDesc);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.vallalio.vallalio.bean.SendBroadcastRequestBean data = mData;

            dataJavaLangObjectNull = (data) != (null);
            // With no bean set the typed text is dropped, and nothing keeps it for a later
            // setData.
            if (dataJavaLangObjectNull) {

                data.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
