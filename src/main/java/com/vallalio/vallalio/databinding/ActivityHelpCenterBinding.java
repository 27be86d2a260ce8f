/*
 * Exposes the views of the help-center layout as final fields and carries one bindable
 * AddMemberRequestBean. The static inflate and bind factories all resolve to the
 * activity_help_center layout and return the concrete binding that ViewDataBinding creates for it.
 * The overloads without a component forward to the component overloads with DataBindingUtil's
 * default component. Two fields, vsShop and vsUser, are ViewStubProxy wrappers, so the views
 * behind them exist only after those stubs are inflated.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvKefuPhone;

  @NonNull
  public final ViewStubProxy vsShop;

  @NonNull
  public final ViewStubProxy vsUser;

  /**
   * Holds the value that getData returns; it is protected so the concrete subclass can assign it
   * in setData.
   */
  @Bindable
  protected AddMemberRequestBean mData;

  /**
   * Called by the concrete binding with views already found in the inflated tree; _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFankui, LinearLayout llPhone, TitleBar titleBar, TextView tvKefuPhone,
      ViewStubProxy vsShop, ViewStubProxy vsUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFankui = llFankui;
    this.llPhone = llPhone;
    this.titleBar = titleBar;
    this.tvKefuPhone = tvKefuPhone;
    this.vsShop = vsShop;
    this.vsUser = vsUser;
  }

  /**
   * Replaces the bean that getData returns; null clears it.
   */
  public abstract void setData(@Nullable AddMemberRequestBean data);

  @Nullable
  public AddMemberRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_help_center; the result is cast to this type.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
