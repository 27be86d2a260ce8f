/*
 * Declares the typed handle for the layout_bottom_add layout, holding two text views, tvHandle and
 * tvHandle2, as final fields set once by a subclass constructor. The inflate overloads all end in
 * inflateInternal with R.layout.layout_bottom_add. The forms without a component use
 * DataBindingUtil's default one. The bind overloads wrap an already inflated view.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_bottom_add layout: each public field is the view with the matching id.
 */
public abstract class LayoutBottomAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHandle2;

  /**
   * The subclass passes in views it has already looked up; they are stored once and never change.
   */
  protected LayoutBottomAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHandle, TextView tvHandle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHandle = tvHandle;
    this.tvHandle2 = tvHandle2;
  }

  /**
   * Adds the tree to root only if attachToRoot is true; root may be null.
   */
  @NonNull
  public static LayoutBottomAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomAddBinding>inflateInternal(inflater, R.layout.layout_bottom_add, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and carries no parent layout params.
   */
  @NonNull
  public static LayoutBottomAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomAddBinding>inflateInternal(inflater, R.layout.layout_bottom_add, null, false, component);
  }

  /**
   * Delegates with the default component to the casting overload.
   */
  public static LayoutBottomAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on R.layout.layout_bottom_add mapping to this binding class.
   */
  @Deprecated
  public static LayoutBottomAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomAddBinding)bind(component, view, R.layout.layout_bottom_add);
  }
}
