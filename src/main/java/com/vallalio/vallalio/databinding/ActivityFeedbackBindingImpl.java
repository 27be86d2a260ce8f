/*
 * Binds etPhone's text both ways to the content of a ReportShopRequestBean, using the same
 * dirty-bit scheme as the deliver form. 0x1 marks a new bean from setData, and 0x2 marks a full
 * refresh from invalidateAll. executeBindings copies content into etPhone when either bit is set,
 * and attaches the text watcher only on a 0x2 pass. From then on each edit calls the inverse
 * listener, which writes the text back into the bean.
 */
package com.vallalio.vallalio.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ReportShopRequestBean;

@SuppressLint("RestrictedApi")
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are found by id. Slot 1 (etPhone) is found by its binding tag and slot 0 is the
    // root, which gives the six slots passed to mapBindings.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.rv_type, 3);
    sViewsWithIds.put(R.id.rv_pic, 4);
    sViewsWithIds.put(R.id.tv_comm, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  // writes the edited text back into data.content
  private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Does nothing when no bean is bound, so text typed before setData exists only in the view.
      String text = TextViewBindingAdapter.getTextString(etPhone);
      ReportShopRequestBean data = mData;
      if (data != null) {
        data.setContent(text);
      }
    }
  };

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rvPic comes from slot 4 and rvType from slot 3, matching sViewsWithIds; swapping the indices
    // would swap which list each field refers to.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.vallalio.vallalio.widget.TitleBar) bindings[2]
        , (android.widget.Button) bindings[5]
        );
    this.etPhone.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor sets the bits to 0x2, so the first pass both fills etPhone and attaches
        // the watcher.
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
    // Accepts only id 7, as the deliver binding does; any other id returns false.
    if (7 == variableId) {
      setData((ReportShopRequestBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ReportShopRequestBean Data) {
    this.mData = Data;
    synchronized(this) {
      // ORed in so that a pending 0x2 is kept and the watcher is still attached on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so only setData or invalidateAll refreshes etPhone.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared in one locked step, so a setData call during the pass triggers another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReportShopRequestBean data = mData;
    java.lang.String dataContent = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.content
          dataContent = data.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataContent);
    }
    // The watcher is attached after setText in the same pass, so the initial content is not
    // written back into the bean.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
