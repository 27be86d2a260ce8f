/*
 * Concrete home-location binding that owns the included title binding. mapBindings fills seven
 * slots: 0 is the root, 1 is the LinearLayout holding the include, 2 receives the included
 * LayoutLocationTitleBinding, and 3 to 6 come from sViewsWithIds. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each do this binding's own work and
 * then pass the call to titleBar, so parent and child rebind together. A whole-object change
 * reported by titleBar sets bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

public class ActivityHomeLocationBindingImpl extends ActivityHomeLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the seven binding slots; setIncludes states that the view in slot 1 contains one
    // include of layout_location_title, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"layout_location_title"},
            new int[] {2},
            new int[] {R.layout.layout_location_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fake_status_bar, 3);
    sViewsWithIds.put(R.id.tv_now_location, 4);
    sViewsWithIds.put(R.id.tv_flush, 5);
    sViewsWithIds.put(R.id.rv_hot, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityHomeLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityHomeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves one observable slot, local field id 0, which onFieldChange
    // maps to titleBar.
    super(bindingComponent, root, 1
        , (View) bindings[3]
        , (RecyclerView) bindings[6]
        , (LayoutLocationTitleBinding) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The include's container has no id, so it is kept here from slot 1 and its mapping tag is
    // cleared.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Forwarded so the included layout also rebinds everything on the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included binding counts as pending here too, even when this
    // binding's own flags are zero.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so anything it observes follows the same
    // lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((LayoutLocationTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, meaning the whole title binding changed, marks this binding dirty; a change to
   * a single named field returns false and is ignored.
   */
  private boolean onChangeTitleBar(LayoutLocationTitleBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // 0 stands for "all fields"
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work inside this pass, since the contained binding does
    // not rebind on its own.
    executeBindingsOn(titleBar);
  }
}
