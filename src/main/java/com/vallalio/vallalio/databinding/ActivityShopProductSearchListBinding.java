/*
 * Binds the activity_shop_product_search_list layout to its views and to one nullable
 * SearchShopProductRequestBean variable, mData. It holds an EditText, a plain View named
 * fakeStatusBar, an ImageView, a RecyclerView, a TextView and a ViewStubProxy. Unlike the shop
 * bindings, no nested binding is registered in the constructor. setData is abstract for a
 * subclass, getData returns the stored value, and the static factories resolve to
 * R.layout.activity_shop_product_search_list.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SearchShopProductRequestBean;

@SuppressWarnings("unchecked")
public abstract class ActivityShopProductSearchListBinding extends ViewDataBinding {
  /**
   * Last value passed to setData; null until one is set.
   */
  @Bindable
  protected SearchShopProductRequestBean mData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  /**
   * Wraps a ViewStub, so the stub's content is reachable through this proxy only after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Fields are assigned exactly as passed, in this argument order, with no type or null checks of
   * their own.
   */
  protected ActivityShopProductSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, View fakeStatusBar, ImageView ivBack,
      RecyclerView rv, TextView tvSearch, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvSearch = tvSearch;
    this.viewStub = viewStub;
  }

  /**
   * Abstract; how a new value reaches the views depends on the subclass.
   */
  public abstract void setData(@Nullable SearchShopProductRequestBean Data);

  @Nullable
  public SearchShopProductRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityShopProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new tree, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_product_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityShopProductSearchListBinding>inflateInternal(inflater, R.layout.activity_shop_product_search_list, null, false, component);
  }

  public static ActivityShopProductSearchListBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopProductSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from activity_shop_product_search_list.
    return (ActivityShopProductSearchListBinding)bind(component, view, R.layout.activity_shop_product_search_list);
  }
}
