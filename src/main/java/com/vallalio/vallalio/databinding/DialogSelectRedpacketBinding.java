/*
 * Gives typed access to the RecyclerView and the two text views of the dialog_select_redpacket
 * layout, and builds instances of itself through static factories. The inflate overloads differ
 * only in the parent and attach flag they pass, and all of them end in
 * ViewDataBinding.inflateInternal with this layout id. bind instead wraps a view tree that was
 * inflated elsewhere. A concrete subclass performs the view lookup and fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the dialog_select_redpacket layout: each public field is the view with the matching id.
 */
public abstract class DialogSelectRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textviewDialogCancel;

  @NonNull
  public final TextView textviewDialogSure;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it; the subclass passes 0.
   */
  protected DialogSelectRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView textviewDialogCancel, TextView textviewDialogSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.textviewDialogCancel = textviewDialogCancel;
    this.textviewDialogSure = textviewDialogSure;
  }

  @NonNull
  public static DialogSelectRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogSelectRedpacketBinding>inflateInternal(inflater, R.layout.dialog_select_redpacket, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back with no parent, so the caller must attach it before showing it.
    return ViewDataBinding.<DialogSelectRedpacketBinding>inflateInternal(inflater, R.layout.dialog_select_redpacket, null, false, component);
  }

  /**
   * Uses the default component. The view passed in must be the top of a dialog_select_redpacket
   * inflation, because the lookup is keyed by that layout id.
   */
  public static DialogSelectRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectRedpacketBinding)bind(component, view, R.layout.dialog_select_redpacket);
  }
}
