/*
 * Exposes the single tvDate text view of the layout_header_select_date layout as a typed field.
 * Instances come from the inflate overloads, which inflate and bind together, or from bind on an
 * already inflated root; the overloads without a component forward DataBindingUtil's default
 * component.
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
 * Typed view handles for R.layout.layout_header_select_date (month picker header). The layout has
 * no variables.
 */
public abstract class LayoutHeaderSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * The concrete subclass passes the view it found at slot 1 and a local field count of 0.
   */
  protected LayoutHeaderSelectDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root there is nothing
   * to attach to and no parent layout params apply.
   */
  @NonNull
  public static LayoutHeaderSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderSelectDateBinding>inflateInternal(inflater, R.layout.layout_header_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderSelectDateBinding>inflateInternal(inflater, R.layout.layout_header_select_date, null, false, component);
  }

  /**
   * The view should be the root of an inflated layout_header_select_date, since this layout id is
   * passed along to select the binding.
   */
  public static LayoutHeaderSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderSelectDateBinding)bind(component, view, R.layout.layout_header_select_date);
  }
}
