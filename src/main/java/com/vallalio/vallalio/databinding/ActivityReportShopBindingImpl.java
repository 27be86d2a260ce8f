/*
 * Keeps the shop-report EditText and the content of a ReportShopRequestBean in step both ways.
 * setData stores the bean, sets dirty bit 0x1 and schedules a pass, executeBindings copies content
 * into the EditText, and etContentandroidTextAttrChanged writes edits back with setContent. Bit
 * 0x2, set by invalidateAll, also makes a pass install that listener as the text watcher.
 */
package com.vallalio.vallalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;

/**
 * Binds the activity_report_shop layout: views are found by id or by their binding_N tag, and the expressions below are evaluated in executeBindings.
 */
public class ActivityReportShopBindingImpl extends ActivityReportShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // etContent takes slot 1 through its tag, so the id-mapped views start at slot 2.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rv_type, 3);
        sViewsWithIds.put(R.id.rv_add_pic, 4);
        sViewsWithIds.put(R.id.tv_comm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // On each change, reads the EditText's text and stores it in the bean; with no bean set,
        // the text is dropped.
        @Override
        public void onChange() {
            // Inverse of data.getContent()
            //         is data.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // data
            com.vallalio.vallalio.bean.ReportShopRequestBean data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // No observable field is registered, so this write starts no rebind, and the text
                // is not pushed back into the EditText while the user types.
                data.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityReportShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: the root, etContent and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, so rvAddPic comes from slot 4 before rvType
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full pass refreshes
                // the text and reinstalls the watcher.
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
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (com.vallalio.vallalio.BR.data == variableId) {
            setData((com.vallalio.vallalio.bean.ReportShopRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vallalio.vallalio.bean.ReportShopRequestBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any 0x2 bit still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks registered for BR.data about the new bean before the pass is
        // scheduled.
        notifyPropertyChanged(com.vallalio.vallalio.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so flags set during the pass lead to
            // another pass.
            mDirtyFlags = 0;
        }
        com.vallalio.vallalio.bean.ReportShopRequestBean data = mData;
        java.lang.String dataContent = null;
        // Example: after setData only, dirtyFlags is 0x1, so this block runs but the 0x2 block
        // below does not. A null bean leaves dataContent null, and null is passed as the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataContent = data.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, dataContent);
        }
        // Supplies only the inverse listener; the other three callbacks are null.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
