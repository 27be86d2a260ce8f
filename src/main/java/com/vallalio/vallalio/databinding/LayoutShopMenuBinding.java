/*
 * Abstract base for the layout_shop_menu binding. It holds ten view fields, one LinearLayout and
 * nine RelativeLayouts, which are set once in the constructor. Its static factories either inflate
 * the layout or bind a view that is already inflated, both through ViewDataBinding. Unless a
 * component is passed, they use the default component from DataBindingUtil.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_shop_menu layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class LayoutShopMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShopMenu;

  @NonNull
  public final RelativeLayout rlBroadcastManage;

  @NonNull
  public final RelativeLayout rlMemeberManage;

  @NonNull
  public final RelativeLayout rlOrderManage;

  @NonNull
  public final RelativeLayout rlProductManage;

  @NonNull
  public final RelativeLayout rlRefundManage;

  @NonNull
  public final RelativeLayout rlRiderManage;

  @NonNull
  public final RelativeLayout rlServiceManage;

  @NonNull
  public final RelativeLayout rlSetShop;

  @NonNull
  public final RelativeLayout rlYunfeiManage;

  /**
   * The subclass must pass the views in exactly this order. Nine parameters share the type
   * RelativeLayout, so swapping two of them compiles but puts the wrong view in a field.
   */
  protected LayoutShopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShopMenu,
      RelativeLayout rlBroadcastManage,
      RelativeLayout rlMemeberManage,
      RelativeLayout rlOrderManage,
      RelativeLayout rlProductManage,
      RelativeLayout rlRefundManage,
      RelativeLayout rlRiderManage,
      RelativeLayout rlServiceManage,
      RelativeLayout rlSetShop,
      RelativeLayout rlYunfeiManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopMenu = llShopMenu;
    this.rlBroadcastManage = rlBroadcastManage;
    this.rlMemeberManage = rlMemeberManage;
    this.rlOrderManage = rlOrderManage;
    this.rlProductManage = rlProductManage;
    this.rlRefundManage = rlRefundManage;
    this.rlRiderManage = rlRiderManage;
    this.rlServiceManage = rlServiceManage;
    this.rlSetShop = rlSetShop;
    this.rlYunfeiManage = rlYunfeiManage;
  }

  @NonNull
  public static LayoutShopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns its binding. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<LayoutShopMenuBinding>inflateInternal(inflater, R.layout.layout_shop_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the new view has no parent and is not added to any group.
    return ViewDataBinding.<LayoutShopMenuBinding>inflateInternal(inflater, R.layout.layout_shop_menu, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_shop_menu layout.
   */
  public static LayoutShopMenuBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated from layout_shop_menu.
    return (LayoutShopMenuBinding)bind(component, view, R.layout.layout_shop_menu);
  }
}
