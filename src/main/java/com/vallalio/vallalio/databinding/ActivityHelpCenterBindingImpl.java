/*
 * Concrete help-center binding. mapBindings walks the inflated tree once and fills a seven-slot
 * array: slot 0 is the root layout and slots 1 to 6 come from sViewsWithIds. The private
 * constructor hands those slots to the abstract parent by type. mDirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * and then refreshes whichever view-stub bindings exist. executeBindings never reads mData, so
 * setData only stores the bean.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; for example R.id.ll_phone
    // lands in slot 2, which the constructor casts to LinearLayout and passes as llPhone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_phone, 2);
    sViewsWithIds.put(R.id.tv_kefu_phone, 3);
    sViewsWithIds.put(R.id.ll_fankui, 4);
    sViewsWithIds.put(R.id.vs_shop, 5);
    sViewsWithIds.put(R.id.vs_user, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1L so every bit reads dirty until invalidateAll narrows it to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public ActivityHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (TitleBar) bindings[1]
        , (TextView) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[5])
        , new ViewStubProxy((ViewStub) bindings[6])
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that the binding layout placed on the root for mapping.
    this.mboundView0.setTag(null);
    // Links each stub proxy back to this binding, so a layout inflated from the stub later is tied
    // to it.
    this.vsShop.setContainingBinding(this);
    this.vsUser.setContainingBinding(this);
    // Stores this binding on the root view so later lookups of the root's binding find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with executeBindings clearing the flags.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings has not run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the generated id of the "data" variable
    if (7 == variableId) {
      setData((AddMemberRequestBean) variable);
    }
    else {
      // Any other id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AddMemberRequestBean Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // A stub that has not been inflated has no binding yet, so it is skipped.
    if (vsShop.getBinding() != null) {
      executeBindingsOn(vsShop.getBinding());
    }
    if (vsUser.getBinding() != null) {
      executeBindingsOn(vsUser.getBinding());
    }
  }
}
