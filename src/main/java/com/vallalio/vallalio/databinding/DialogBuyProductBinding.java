/*
 * Exposes eight views of the dialog_buy_product layout as final fields: two images and six text
 * views. Static factories create the binding either by inflating the layout or by wrapping an
 * inflated root. All inflate overloads end in inflateInternal with R.layout.dialog_buy_product,
 * and both bind overloads end in the base bind call with that id. The concrete subclass fills the
 * fields through the protected constructor, passing each view in the order of the parameter list.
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
 * Typed handle over the dialog_buy_product layout: each public field is the view with the matching id.
 */
public abstract class DialogBuyProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six TextView parameters sit side by side, so their order must match the field list exactly. A
   * swapped pair, for example tvAdd and tvReduce, would compile and silently wire the wrong views.
   */
  protected DialogBuyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView ivCancel, TextView tvAdd, TextView tvCount, TextView tvPrice,
      TextView tvReduce, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivCancel = ivCancel;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyProductBinding>inflateInternal(inflater, R.layout.dialog_buy_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached root to place itself.
    return ViewDataBinding.<DialogBuyProductBinding>inflateInternal(inflater, R.layout.dialog_buy_product, null, false, component);
  }

  public static DialogBuyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from dialog_buy_product, since the base result is
    // cast to this type.
    return (DialogBuyProductBinding)bind(component, view, R.layout.dialog_buy_product);
  }
}
