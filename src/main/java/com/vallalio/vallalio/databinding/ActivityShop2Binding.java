/*
 * Binds the activity_shop2 layout to its views and to two nullable data variables, a
 * ShopDetailResultBean (mDetail) and a ShopHomeResultBean (mData). The constructor takes the
 * resolved views and the nested LayoutShopHeadBinding and stores them in public final fields. The
 * setters are abstract and left to the concrete subclass, while the getters return whatever was
 * last stored. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_shop2, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopDetailResultBean;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityShop2Binding extends ViewDataBinding {
  /**
   * Last value given to setDetail, possibly null; getDetail returns it unchanged.
   */
  @Bindable
  protected ShopDetailResultBean mDetail;

  /**
   * Last value given to setData, possibly null; the concrete subclass forwards it to the nested
   * head binding.
   */
  @Bindable
  protected ShopHomeResultBean mData;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of the included head layout, which is a separate ViewDataBinding and not a plain view.
   */
  @NonNull
  public final LayoutShopHeadBinding container;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJiesuan;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llShopcar;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  /**
   * Views arrive already cast by the subclass in a fixed argument order, so swapping two
   * same-typed arguments such as ivCar and ivCollect would compile but wire the wrong view.
   */
  protected ActivityShop2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutShopHeadBinding container, TextView etSearch, ImageView ivBack,
      ImageView ivCar, ImageView ivCollect, ImageView ivMore, ImageView ivShare, LinearLayout llBar,
      LinearLayout llBottom, LinearLayout llJiesuan, LinearLayout llList, LinearLayout llShopcar,
      RecyclerView rvSelect, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvDesc,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    // Registering the nested binding links it to this one, so that binding lifecycle and
    // pending-binding handling can reach the included layout as well.
    setContainedBinding(this.container);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivCollect = ivCollect;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llBar = llBar;
    this.llBottom = llBottom;
    this.llJiesuan = llJiesuan;
    this.llList = llList;
    this.llShopcar = llShopcar;
    this.rvSelect = rvSelect;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  /**
   * Abstract; the subclass decides whether storing a detail also schedules a rebind.
   */
  public abstract void setDetail(@Nullable ShopDetailResultBean Detail);

  @Nullable
  public ShopDetailResultBean getDetail() {
    return mDetail;
  }

  public abstract void setData(@Nullable ShopHomeResultBean Data);

  @Nullable
  public ShopHomeResultBean getData() {
    return mData;
  }

  /**
   * Inflates a new view tree, with the default binding component.
   */
  @NonNull
  public static ActivityShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false yields a detached tree that the caller must add
    // to a parent.
    return ViewDataBinding.<ActivityShop2Binding>inflateInternal(inflater, R.layout.activity_shop2, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one.
   */
  public static ActivityShop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShop2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_shop2, since the result is cast straight to this type.
    return (ActivityShop2Binding)bind(component, view, R.layout.activity_shop2);
  }
}
