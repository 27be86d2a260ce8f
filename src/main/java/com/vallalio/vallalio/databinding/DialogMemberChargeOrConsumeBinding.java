/*
 * Declares typed handles for the seven views of the charge-or-consume sheet, plus its single
 * bindable variable, data. The static inflate and bind methods all resolve to
 * R.layout.dialog_member_charge_or_consume, and the overloads without a component pass the default
 * component. Subclasses must supply setData. getData only returns the field that setData writes.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ChargeOrConsumeNewRequestBean;

/**
 * Typed view handles for R.layout.dialog_member_charge_or_consume and its one variable, data (the
 * request the sheet fills).
 */
public abstract class DialogMemberChargeOrConsumeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView textviewDialogSure;

  @NonNull
  public final TextView textviewDialogTitle;

  @NonNull
  public final TextView tvFinalyMoney;

  @NonNull
  public final TextView tvRechange;

  /**
   * This field holds the bound request bean. It stays null until setData stores one, and getData
   * reads it directly.
   */
  @Bindable
  protected ChargeOrConsumeNewRequestBean mData;

  protected DialogMemberChargeOrConsumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, EditText et, LinearLayout llMoney,
      TextView textviewDialogSure, TextView textviewDialogTitle, TextView tvFinalyMoney,
      TextView tvRechange) {
    // Each view is stored once in a final field. The caller must pass them in this parameter
    // order, which the subclass maps from its slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.et = et;
    this.llMoney = llMoney;
    this.textviewDialogSure = textviewDialogSure;
    this.textviewDialogTitle = textviewDialogTitle;
    this.tvFinalyMoney = tvFinalyMoney;
    this.tvRechange = tvRechange;
  }

  /**
   * Subclasses decide whether storing a new bean also flags or schedules a rebind.
   */
  public abstract void setData(@Nullable ChargeOrConsumeNewRequestBean data);

  @Nullable
  public ChargeOrConsumeNewRequestBean getData() {
    // Returns null if setData has never been called or was called with null.
    return mData;
  }

  @NonNull
  public static DialogMemberChargeOrConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberChargeOrConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not attached.
    return ViewDataBinding.<DialogMemberChargeOrConsumeBinding>inflateInternal(inflater, R.layout.dialog_member_charge_or_consume, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberChargeOrConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberChargeOrConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<DialogMemberChargeOrConsumeBinding>inflateInternal(inflater, R.layout.dialog_member_charge_or_consume, null, false, component);
  }

  public static DialogMemberChargeOrConsumeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberChargeOrConsumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_member_charge_or_consume.
    return (DialogMemberChargeOrConsumeBinding)bind(component, view, R.layout.dialog_member_charge_or_consume);
  }
}
