/*
 * Holds typed references to the list view and refresh container of the layout_sale_shop layout,
 * together with the static factories that create the binding. Every inflate overload ends in
 * inflateInternal with R.layout.layout_sale_shop, and both bind overloads end in the inherited
 * bind with that id. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Fields are final and are set by the protected
 * constructor, which a concrete subclass calls with views it has already found.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle over the layout_sale_shop layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class LayoutSaleShopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced, so adapters and listeners attached to it stay
   * tied to this binding's tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container mapped from refresh_layout; it is final like the other view field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views as given and passes the observed-field count to the base class.
   */
  protected LayoutSaleShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutSaleShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaleShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal so its adapters take part in this binding.
    return ViewDataBinding.<LayoutSaleShopBinding>inflateInternal(inflater, R.layout.layout_sale_shop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaleShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaleShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and stays detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutSaleShopBinding>inflateInternal(inflater, R.layout.layout_sale_shop, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_sale_shop layout.
   */
  public static LayoutSaleShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSaleShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps R.layout.layout_sale_shop to this binding type.
    return (LayoutSaleShopBinding)bind(component, view, R.layout.layout_sale_shop);
  }
}
