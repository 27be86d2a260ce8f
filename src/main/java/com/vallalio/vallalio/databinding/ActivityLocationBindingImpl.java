/*
 * Concrete activity_location binding. mapBindings fills eight slots, 0 for the root LinearLayout
 * and 1 to 7 for the ids in sViewsWithIds, and the constructor hands them to the parent by type.
 * Nothing in the layout reads variables, so executeBindings only clears mDirtyFlags. With no
 * observed local fields, onFieldChange reports no change.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vallalio.vallalio.R;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here fix which bindings index the constructor casts; for example R.id.btn_sure
    // in slot 7 becomes btnSure.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_map, 1);
    sViewsWithIds.put(R.id.mapView, 2);
    sViewsWithIds.put(R.id.iv_center, 3);
    sViewsWithIds.put(R.id.rl_title_bar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_loc, 6);
    sViewsWithIds.put(R.id.btn_sure, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1L; the invalidateAll call in the constructor then sets it to 0x1L, the only bit
   * this binding uses.
   */
  private long mDirtyFlags = -1L;

  public ActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means no part of this layout is observed for changes.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (MapView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a scheduled pass has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since no view values depend on variables.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
