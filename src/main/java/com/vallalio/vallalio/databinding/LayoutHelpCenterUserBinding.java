/*
 * Holds the seven LinearLayout entries of the layout_help_center_user layout as final fields set
 * once by the constructor. Callers get an instance from inflate, which inflates the layout and
 * binds it together, or from bind on a root inflated elsewhere. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding with
 * this layout's id.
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
 * Typed handle over the layout_help_center_user layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class LayoutHelpCenterUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGouwu;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPeisong;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llZhanghao;

  /**
   * Parameters run alphabetically by field name; the subclass reorders its slots to fit, so
   * llGouwu comes from slot 4 and llZhanghao from slot 7.
   */
  protected LayoutHelpCenterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGouwu,
      LinearLayout llInvite,
      LinearLayout llPay,
      LinearLayout llPeisong,
      LinearLayout llPush,
      LinearLayout llService,
      LinearLayout llZhanghao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGouwu = llGouwu;
    this.llInvite = llInvite;
    this.llPay = llPay;
    this.llPeisong = llPeisong;
    this.llPush = llPush;
    this.llService = llService;
    this.llZhanghao = llZhanghao;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutHelpCenterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHelpCenterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpCenterUserBinding>inflateInternal(inflater, R.layout.layout_help_center_user, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the result is detached and carries no parent layout params.
   */
  @NonNull
  public static LayoutHelpCenterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHelpCenterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpCenterUserBinding>inflateInternal(inflater, R.layout.layout_help_center_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_help_center_user layout.
   */
  public static LayoutHelpCenterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects this binding type, and the base result is cast to it.
   */
  @Deprecated
  public static LayoutHelpCenterUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHelpCenterUserBinding)bind(component, view, R.layout.layout_help_center_user);
  }
}
