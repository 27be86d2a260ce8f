/*
 * Declares typed handles for the order-take settings dialog: a cancel image, a SeekBar and two
 * status text views. Static methods inflate R.layout.dialog_order_take_set or attach to an
 * existing view. The overloads without a component argument pass DataBindingUtil's default
 * component, and the final fields are set once through the constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the dialog_order_take_set layout: each public field is the view with the matching id.
 */
public abstract class DialogOrderTakeSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvOrderSendStatus;

  @NonNull
  public final TextView tvOrderTakeStatus;

  protected DialogOrderTakeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, SeekBar seekbar, TextView tvOrderSendStatus, TextView tvOrderTakeStatus) {
    // _localFieldCount is passed through unchanged; the concrete subclass passes 0 because no
    // fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.seekbar = seekbar;
    this.tvOrderSendStatus = tvOrderSendStatus;
    this.tvOrderTakeStatus = tvOrderTakeStatus;
  }

  @NonNull
  public static DialogOrderTakeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderTakeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not attached.
    return ViewDataBinding.<DialogOrderTakeSetBinding>inflateInternal(inflater, R.layout.dialog_order_take_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderTakeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderTakeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is detached and has no container layout parameters.
    return ViewDataBinding.<DialogOrderTakeSetBinding>inflateInternal(inflater, R.layout.dialog_order_take_set, null, false, component);
  }

  public static DialogOrderTakeSetBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderTakeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_order_take_set.
    return (DialogOrderTakeSetBinding)bind(component, view, R.layout.dialog_order_take_set);
  }
}
