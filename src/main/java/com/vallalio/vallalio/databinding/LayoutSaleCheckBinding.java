/*
 * Gives static entry points that inflate the layout_sale_check layout or attach a binding to one
 * that is already inflated; the layout exposes no view fields. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those then call
 * inflateInternal, or the inherited bind, with R.layout.layout_sale_check.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_sale_check layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class LayoutSaleCheckBinding extends ViewDataBinding {
  /**
   * No views are passed, so the base class keeps only the root and the observed-field count.
   */
  protected LayoutSaleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSaleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component reaches inflateInternal, so adapters it supplies apply to this binding.
    return ViewDataBinding.<LayoutSaleCheckBinding>inflateInternal(inflater, R.layout.layout_sale_check, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutSaleCheckBinding>inflateInternal(inflater, R.layout.layout_sale_check, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_sale_check layout.
   */
  public static LayoutSaleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSaleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.layout_sale_check to this binding type.
    return (LayoutSaleCheckBinding)bind(component, view, R.layout.layout_sale_check);
  }
}
