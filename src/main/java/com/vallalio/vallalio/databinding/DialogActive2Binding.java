/*
 * Holds the close image and the list of the dialog_active2 layout as final fields. Static
 * factories either inflate that layout or wrap an inflated root, returning this type. All inflate
 * overloads go through inflateInternal with R.layout.dialog_active2, and both bind overloads go
 * through the base bind call. The concrete subclass fills the fields through the protected
 * constructor.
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
 * Binding for R.layout.dialog_active2.
 */
public abstract class DialogActive2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes views it has already found and cast; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected DialogActive2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rv = rv;
  }

  @NonNull
  public static DialogActive2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActive2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActive2Binding>inflateInternal(inflater, R.layout.dialog_active2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActive2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached, and attaching it is left to the caller.
    return ViewDataBinding.<DialogActive2Binding>inflateInternal(inflater, R.layout.dialog_active2, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_active2 layout.
   */
  public static DialogActive2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActive2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActive2Binding)bind(component, view, R.layout.dialog_active2);
  }
}
