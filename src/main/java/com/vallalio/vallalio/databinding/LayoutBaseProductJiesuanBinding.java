/*
 * Declares the typed handle for the layout_base_product_jiesuan layout, holding a cover image and
 * title, price and count text views as final fields set once by a subclass constructor. Every
 * inflate overload funnels into inflateInternal with that layout id. The forms that take no
 * component supply DataBindingUtil's default one. The bind overloads attach the handle to a view
 * that has already been inflated.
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
 * Typed handle over the layout_base_product_jiesuan layout: each public field is the view with the matching id.
 */
public abstract class LayoutBaseProductJiesuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once; callers read them directly and they never change afterwards.
   */
  protected LayoutBaseProductJiesuanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, TextView tvCount, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the tree to root only when attachToRoot is true; a null root means nothing is attached.
   */
  @NonNull
  public static LayoutBaseProductJiesuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseProductJiesuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseProductJiesuanBinding>inflateInternal(inflater, R.layout.layout_base_product_jiesuan, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and keeps no parent layout params.
   */
  @NonNull
  public static LayoutBaseProductJiesuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseProductJiesuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseProductJiesuanBinding>inflateInternal(inflater, R.layout.layout_base_product_jiesuan, null, false, component);
  }

  /**
   * Delegates with the default component to the overload that performs the cast.
   */
  public static LayoutBaseProductJiesuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on R.layout.layout_base_product_jiesuan being mapped to this binding class.
   */
  @Deprecated
  public static LayoutBaseProductJiesuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaseProductJiesuanBinding)bind(component, view, R.layout.layout_base_product_jiesuan);
  }
}
