/*
 * Keeps the report text box and the ReportPersonRequestBean's content in step both ways. setData
 * stores the bean and sets dirty bit 0x1, executeBindings copies data.content into the EditText,
 * and the inverse listener writes typed text back through setContent. Bit 0x2, set only by
 * invalidateAll, also makes a pass install that listener as the text watcher, so the watcher is
 * attached on a full pass rather than on each data change.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ReportPersonRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Binding for the chat report screen. product_edit is bound both ways to data.content; the other
 * views are only looked up by id.
 */
public class ActivityReportChatBindingImpl extends ActivityReportChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // productEdit takes slot 1 through its binding_1 tag; the views below fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.rv_add_pic, 5);
        sViewsWithIds.put(R.id.tv_comm, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener productEditandroidTextAttrChanged = new InverseBindingListener() {
        // Called when the EditText's text changes: the text is read once and written into the
        // bean. With no bean set, the text is dropped and is not kept for a later setData.
        @Override
        public void onChange() {
            // Inverse of data.content
            //         is data.setContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productEdit);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            ReportPersonRequestBean data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // The binding registers no observable fields, so this write schedules no rebind,
                // and the text box is not rewritten while the user types.
                data.setContent(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityReportChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root, productEdit through its tag, and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so ll comes from slot 3
        // before productEdit from slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (TitleBar) bindings[2]
            , (Button) bindings[6]
            );
        this.productEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, but executeBindings tests 0x3 for the text, so a full
                // pass still refreshes the text and also reattaches the watcher.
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
        // 7 is the id this binding uses for data, the same one notified in setData; any other id
        // leaves the binding untouched and returns false.
        if (7 == variableId) {
            setData((ReportPersonRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ReportPersonRequestBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a 0x2 bit that is already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so flags set during this pass lead to a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContent = null;
        ReportPersonRequestBean data = mData;
        boolean dataJavaLangObjectNull = false;

        // Example: after only setData, dirtyFlags is 0x1, so 0x1 & 0x3 sets the text while 0x1 &
        // 0x2 is zero and the watcher is left alone. After invalidateAll the flags are 0x2 and
        // both blocks run. With a null bean, dataContent stays null and null is passed as the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data != null
                dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                        // read data.content
                        dataContent = data.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.productEdit, dataContent);
        }
        // Only the inverse listener is supplied, so each text change flows back to the bean
        // through onChange.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.productEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, productEditandroidTextAttrChanged);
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
