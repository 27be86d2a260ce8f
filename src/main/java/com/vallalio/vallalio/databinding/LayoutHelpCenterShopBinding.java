/*
 * Holds the five LinearLayout entries of the layout_help_center_shop layout as typed fields set
 * once in the constructor. The inflate overloads inflate the layout and bind it in one step; bind
 * attaches to a root that was inflated elsewhere. Each overload without a component delegates to
 * its deprecated counterpart with DataBindingUtil's default component, which is null unless one
 * has been set.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the layout_help_center_shop layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class LayoutHelpCenterShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llChufa;

  @NonNull
  public final LinearLayout llKehu;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Parameters run alphabetically by field name, not by slot; the subclass casts its slots to
   * match, so llAccount takes slot 3 and llChufa slot 1.
   */
  protected LayoutHelpCenterShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccount,
      LinearLayout llChufa,
      LinearLayout llKehu,
      LinearLayout llSale,
      LinearLayout llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccount = llAccount;
    this.llChufa = llChufa;
    this.llKehu = llKehu;
    this.llSale = llSale;
    this.llVideo = llVideo;
  }

  /**
   * Forwards root and attachToRoot unchanged; with a null root nothing is attached and no parent
   * layout params are applied.
   */
  @NonNull
  public static LayoutHelpCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHelpCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpCenterShopBinding>inflateInternal(inflater, R.layout.layout_help_center_shop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHelpCenterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container.
   */
  @NonNull
  @Deprecated
  public static LayoutHelpCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpCenterShopBinding>inflateInternal(inflater, R.layout.layout_help_center_shop, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_help_center_shop layout.
   */
  public static LayoutHelpCenterShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHelpCenterShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHelpCenterShopBinding)bind(component, view, R.layout.layout_help_center_shop);
  }
}
