/*
 * Declares typed references to the eleven views of the layout_shop_head layout and one bindable
 * variable of type ShopHomeResultBean, together with the static factories that create the binding.
 * The inflate overloads end in inflateInternal with R.layout.layout_shop_head, and the bind
 * overloads end in the inherited bind with the same id. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setData and store the value in
 * mData, which getData returns.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopHomeResultBean;

/**
 * Typed handle over the layout_shop_head layout: each public field is the view with the matching id, and data the bindable variable.
 */
public abstract class LayoutShopHeadBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the protected constructor, so references held by
   * callers remain valid.
   */
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as RelativeLayout, so the rl_top view in the layout has to be one for the subclass cast
   * to succeed.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGuanzhuNum;

  @NonNull
  public final TextView tvIsCollect;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvStoreIntroduce;

  @Bindable
  protected ShopHomeResultBean mData;

  /**
   * Stores the eleven views exactly as given and passes the observed-field count on to the base
   * class.
   */
  protected LayoutShopHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChat, ImageView ivLogo, ImageView ivNavi, ImageView ivPhone,
      LinearLayout llContent, RelativeLayout rlTop, TextView tvAddress, TextView tvGuanzhuNum,
      TextView tvIsCollect, TextView tvSaleDate, TextView tvStoreIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivLogo = ivLogo;
    this.ivNavi = ivNavi;
    this.ivPhone = ivPhone;
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvGuanzhuNum = tvGuanzhuNum;
    this.tvIsCollect = tvIsCollect;
    this.tvSaleDate = tvSaleDate;
    this.tvStoreIntroduce = tvStoreIntroduce;
  }

  /**
   * Declared abstract so the concrete binding decides how a new value reaches the views. Null is
   * accepted, as the annotation shows.
   */
  public abstract void setData(@Nullable ShopHomeResultBean data);

  @Nullable
  public ShopHomeResultBean getData() {
    // Returns the last value a subclass stored, or null if setData has not stored anything yet.
    return mData;
  }

  @NonNull
  public static LayoutShopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component reaches inflateInternal so its adapters serve this binding.
    return ViewDataBinding.<LayoutShopHeadBinding>inflateInternal(inflater, R.layout.layout_shop_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new root detached and without parent layout parameters.
    return ViewDataBinding.<LayoutShopHeadBinding>inflateInternal(inflater, R.layout.layout_shop_head, null, false, component);
  }

  public static LayoutShopHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a layout_shop_head layout, so the library
    // returns this binding type.
    return (LayoutShopHeadBinding)bind(component, view, R.layout.layout_shop_head);
  }
}
