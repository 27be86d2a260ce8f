/*
 * Abstract binding for the shop cart bottom bar. It holds a select-all checkbox and two text
 * views, set once by the subclass constructor. Its factories inflate the layout, with or without a
 * parent, or bind a view that is already inflated. They use DataBindingUtil's default component
 * unless one is passed.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_shopcar_bottom layout: each public field is the view with the matching id.
 */
public abstract class LayoutShopcarBottomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShopAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvShoucang;

  /**
   * The order is cbShopAll, tvDel, tvShoucang. Both text views share a type, so swapping them
   * compiles but puts the wrong view in each field.
   */
  protected LayoutShopcarBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShopAll, TextView tvDel, TextView tvShoucang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShopAll = cbShopAll;
    this.tvDel = tvDel;
    this.tvShoucang = tvShoucang;
  }

  @NonNull
  public static LayoutShopcarBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopcarBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_shopcar_bottom by its resource id. With attachToRoot true, the view is also
    // added to root.
    return ViewDataBinding.<LayoutShopcarBottomBinding>inflateInternal(inflater, R.layout.layout_shopcar_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopcarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopcarBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the new view has no parent and is not added to any group.
    return ViewDataBinding.<LayoutShopcarBottomBinding>inflateInternal(inflater, R.layout.layout_shopcar_bottom, null, false, component);
  }

  public static LayoutShopcarBottomBinding bind(@NonNull View view) {
    // The view must come from layout_shopcar_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopcarBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated, using the given component.
    return (LayoutShopcarBottomBinding)bind(component, view, R.layout.layout_shopcar_bottom);
  }
}
