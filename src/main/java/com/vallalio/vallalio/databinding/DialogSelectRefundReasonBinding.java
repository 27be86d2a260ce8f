/*
 * Wraps the dialog_select_refund_reason layout, so callers reach its ImageView and RecyclerView
 * through two final fields instead of looking views up by id. Instances come from the static
 * factories. inflate creates a fresh view tree from the layout id, while bind wraps a tree that
 * already exists. Both rely on the data binding library to construct the concrete subclass for
 * that layout.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the dialog_select_refund_reason layout: each public field is the view with the matching id.
 */
public abstract class DialogSelectRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only the views and the field count are taken; no variable state is stored here.
   */
  protected DialogSelectRefundReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rv = rv;
  }

  @NonNull
  public static DialogSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRefundReasonBinding>inflateInternal(inflater, R.layout.dialog_select_refund_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent here, so the caller attaches it before showing it.
    return ViewDataBinding.<DialogSelectRefundReasonBinding>inflateInternal(inflater, R.layout.dialog_select_refund_reason, null, false, component);
  }

  public static DialogSelectRefundReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from dialog_select_refund_reason.
    return (DialogSelectRefundReasonBinding)bind(component, view, R.layout.dialog_select_refund_reason);
  }
}
