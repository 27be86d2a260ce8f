/*
 * Declares the typed handle for the item_create_order_product_list layout: a cover image plus
 * title, price and count text views, each a final field filled once by a subclass constructor. The
 * inflate overloads all route to inflateInternal with that layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component. The bind overloads wrap a view
 * tree that already exists instead of inflating a new one.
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
 * Typed handle over the item_create_order_product_list layout: each public field is the view with the matching id.
 */
public abstract class ItemCreateOrderProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned exactly once here, so the views a caller reads never change for the life
   * of the binding.
   */
  protected ItemCreateOrderProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, TextView tvCount, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ItemCreateOrderProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateOrderProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateOrderProductListBinding>inflateInternal(inflater, R.layout.item_create_order_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned binding's root is detached and parent
   * layout params are not applied.
   */
  @NonNull
  public static ItemCreateOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateOrderProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateOrderProductListBinding>inflateInternal(inflater, R.layout.item_create_order_product_list, null, false, component);
  }

  /**
   * Uses the default component; the view must come from this layout for the cast in the
   * two-argument bind to hold.
   */
  public static ItemCreateOrderProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for R.layout.item_create_order_product_list,
   * relying on that layout mapping to this class.
   */
  @Deprecated
  public static ItemCreateOrderProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateOrderProductListBinding)bind(component, view, R.layout.item_create_order_product_list);
  }
}
