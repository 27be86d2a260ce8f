/*
 * Holds the close image, the content container and the list of the dialog_active layout as final
 * fields. The binding is built either by inflating the layout or by wrapping an inflated root.
 * Every inflate overload reaches inflateInternal with R.layout.dialog_active, and both bind
 * overloads reach the base bind call. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

/**
 * Binding for R.layout.dialog_active.
 */
public abstract class DialogActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments come in field-name order (close, llContent, rv), which differs from the slot order
   * the subclass maps them in.
   */
  protected DialogActiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LinearLayout llContent, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llContent = llContent;
    this.rv = rv;
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActiveBinding>inflateInternal(inflater, R.layout.dialog_active, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<DialogActiveBinding>inflateInternal(inflater, R.layout.dialog_active, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_active layout.
   */
  public static DialogActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActiveBinding)bind(component, view, R.layout.dialog_active);
  }
}
