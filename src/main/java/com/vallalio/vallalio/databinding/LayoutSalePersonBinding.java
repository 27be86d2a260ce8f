/*
 * Holds typed references to the three views of the layout_sale_person layout, together with the
 * static factories that build the binding. The inflate overloads funnel into inflateInternal with
 * R.layout.layout_sale_person. The bind overloads funnel into the inherited bind with that same
 * id, and the variants without a component supply DataBindingUtil.getDefaultComponent(). The
 * constructor is protected and is reached only through a concrete subclass that has already found
 * the views.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_sale_person layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class LayoutSalePersonBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the reference stays valid for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView btnTeach;

  /**
   * The LinearLayout mapped from ll_person; like the other fields, it is never reassigned.
   */
  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llQiye;

  /**
   * The view parameters arrive already cast by the caller; this constructor only stores them and
   * passes the count of observed fields on.
   */
  protected LayoutSalePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTeach,
      LinearLayout llPerson,
      LinearLayout llQiye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeach = btnTeach;
    this.llPerson = llPerson;
    this.llQiye = llQiye;
  }

  @NonNull
  public static LayoutSalePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal so its adapters serve this binding.
    return ViewDataBinding.<LayoutSalePersonBinding>inflateInternal(inflater, R.layout.layout_sale_person, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSalePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false keeps the new view detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutSalePersonBinding>inflateInternal(inflater, R.layout.layout_sale_person, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_sale_person layout.
   */
  public static LayoutSalePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSalePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to map R.layout.layout_sale_person to this binding type.
    return (LayoutSalePersonBinding)bind(component, view, R.layout.layout_sale_person);
  }
}
