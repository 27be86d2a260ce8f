/*
 * Binds a search layout to a SearchListRequestBean: the bean's title fills etSearch, and typing in
 * etSearch writes the text back through setTitle. setData stores the bean, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll does the same with bit 0x2. executeBindings later takes and
 * clears the bits under the lock and pushes the title when either bit is set. It installs the text
 * watcher only for bit 0x2, then refreshes any binding inflated from the view stub.
 */
package com.vallalio.vallalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;

public class ActivityProductManageSearchListBindingImpl extends ActivityProductManageSearchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (etSearch)
        // are found by their binding tags instead of by id, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.viewStub, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etSearch and stores the current text with setTitle. mData is
        // read afresh each time, so after setData edits go to the new bean. While no bean is set,
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.getTitle()
            //         is data.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // data
            com.vallalio.vallalio.bean.SearchListRequestBean data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityProductManageSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots, indices 0 to 6: the root, etSearch and the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductManageSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are watched, which matches the
        // empty onFieldChange. Slot 6 is wrapped in a ViewStubProxy so the stub's later inflation
        // can be tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub's future inflated layout to this binding so executeBindings can refresh it
        // as well.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x2, so the first pass both sets the text
        // and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so the title is pushed anyway.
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
        // 7 is the id that setData also passes to notifyPropertyChanged. Any other id is reported
        // as not set, and a value that is not a SearchListRequestBean fails the cast.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.SearchListRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.vallalio.vallalio.bean.SearchListRequestBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so a pending invalidation survives. For example, flags 0x2 after
            // construction become 0x3, and one pass then sets the text and installs the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copies and clears the flags in one locked step. A setData arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getTitle()
        java.lang.String dataTitle = null;
        // data
        com.vallalio.vallalio.bean.SearchListRequestBean data = mData;



        dataJavaLangObjectNull = (data) != (null);
        // When a bit is set but no bean is present, dataTitle stays null and the field is given
        // null text, clearing it.
        if ((dirtyFlags & 0x3L) != 0 && dataJavaLangObjectNull) {


            dataTitle = data.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, dataTitle);
        }
        // A plain setData (flags 0x1) skips this, so the watcher installed earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // The nested binding exists only after the stub has been inflated.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
