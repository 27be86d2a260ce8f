/*
 * Declares typed references to the six views of the layout_rider_info layout, together with the
 * static factories that create a binding for it. Every inflate overload ends in inflateInternal
 * with R.layout.layout_rider_info, and both bind overloads end in the inherited bind with that
 * same id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The protected constructor sets the final fields once, and a concrete subclass calls it after it
 * has found the views.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_rider_info layout: each public field is the view with the matching id.
 */
public abstract class LayoutRiderInfoBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so a caller can keep this reference for as long as the
   * binding lives.
   */
  @NonNull
  public final ImageView coverRider;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRiderPhone;

  @NonNull
  public final TextView tvRiderRate;

  /**
   * _localFieldCount is handed unchanged to the base class, which uses it to size its table of
   * observed fields.
   */
  protected LayoutRiderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverRider, ImageView ivChat, ImageView ivPhone, TextView tvRiderName,
      TextView tvRiderPhone, TextView tvRiderRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverRider = coverRider;
    this.ivChat = ivChat;
    this.ivPhone = ivPhone;
    this.tvRiderName = tvRiderName;
    this.tvRiderPhone = tvRiderPhone;
    this.tvRiderRate = tvRiderRate;
  }

  @NonNull
  public static LayoutRiderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRiderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component travels to inflateInternal, so custom binding adapters supplied by that
    // component take part when the binding is created.
    return ViewDataBinding.<LayoutRiderInfoBinding>inflateInternal(inflater, R.layout.layout_rider_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRiderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRiderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<LayoutRiderInfoBinding>inflateInternal(inflater, R.layout.layout_rider_info, null, false, component);
  }

  public static LayoutRiderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRiderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding for R.layout.layout_rider_info,
    // which holds only when the view is the root of that layout.
    return (LayoutRiderInfoBinding)bind(component, view, R.layout.layout_rider_info);
  }
}
