/*
 * Exposes the llBottom container and five text views of the layout_product_detail_bottom layout as
 * typed fields set once by the constructor. Instances come from inflate, which inflates and binds
 * in one step, or from bind on a root inflated elsewhere. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, and those call
 * into ViewDataBinding with this layout's id.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_product_detail_bottom layout: each public field is the view with the matching id.
 */
public abstract class LayoutProductDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAddShopcar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopcar;

  /**
   * Views arrive already cast by a subclass in this parameter order, which runs alphabetically by
   * field name; the local field count sizes the base class's tracking of observed fields.
   */
  protected LayoutProductDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, TextView tvAddShopcar, TextView tvBuy,
      TextView tvKefu, TextView tvShop, TextView tvShopcar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvAddShopcar = tvAddShopcar;
    this.tvBuy = tvBuy;
    this.tvKefu = tvKefu;
    this.tvShop = tvShop;
    this.tvShopcar = tvShopcar;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with a null root no parent layout
   * params apply.
   */
  @NonNull
  public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductDetailBottomBinding>inflateInternal(inflater, R.layout.layout_product_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductDetailBottomBinding>inflateInternal(inflater, R.layout.layout_product_detail_bottom, null, false, component);
  }

  /**
   * The view should be the root of an inflated layout_product_detail_bottom.
   */
  public static LayoutProductDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductDetailBottomBinding)bind(component, view, R.layout.layout_product_detail_bottom);
  }
}
