/*
 * Exposes the five views of dialog_select_rider as final fields, including a SmartRefreshLayout
 * and a RecyclerView. It also supplies the static inflate and bind entry points that produce an
 * instance for that layout. Each convenience overload fills in DataBindingUtil's default component
 * and delegates to a deprecated overload, which calls into ViewDataBinding with
 * R.layout.dialog_select_rider. The subclass constructor sets the fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalio.vallalio.R;

/**
 * Typed handle over the dialog_select_rider layout: each public field is the view with the matching id.
 */
public abstract class DialogSelectRiderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rv;

  /**
   * SmartRefreshLayout comes from com.scwang.smart.refresh.layout, so the layout must declare that
   * class, or a subclass of it, for the cast in the subclass to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters follow field-name order, ivCancel through tvSure, and each is assigned to the field
   * of the same name.
   */
  protected DialogSelectRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, RecyclerView rv, SmartRefreshLayout srlRefresh, TextView tvAuto,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rv = rv;
    this.srlRefresh = srlRefresh;
    this.tvAuto = tvAuto;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSelectRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for its layout parameters.
    return ViewDataBinding.<DialogSelectRiderBinding>inflateInternal(inflater, R.layout.dialog_select_rider, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is returned detached.
    return ViewDataBinding.<DialogSelectRiderBinding>inflateInternal(inflater, R.layout.dialog_select_rider, null, false, component);
  }

  public static DialogSelectRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRiderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of a dialog_select_rider inflation, because the lookup is keyed by that
    // layout id.
    return (DialogSelectRiderBinding)bind(component, view, R.layout.dialog_select_rider);
  }
}
