/*
 * Declares typed handles for the five views of the balance-or-points sheet, plus static entry
 * points that inflate its layout or attach to an existing view. Each inflate overload ends in
 * inflateInternal with R.layout.dialog_member_charge_consume. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass fills the five final
 * fields once, through the constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed view handles for R.layout.dialog_member_charge_consume (balance or points sheet). The
 * layout has no variables.
 */
public abstract class DialogMemberChargeConsumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewDialogTitle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  protected DialogMemberChargeConsumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textviewDialogTitle, TextView tvCharge, TextView tvConsume,
      TextView tvTitle, TextView tvValue) {
    // _localFieldCount is passed through unchanged; the subclass passes 0 because nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewDialogTitle = textviewDialogTitle;
    this.tvCharge = tvCharge;
    this.tvConsume = tvConsume;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DialogMemberChargeConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberChargeConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<DialogMemberChargeConsumeBinding>inflateInternal(inflater, R.layout.dialog_member_charge_consume, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberChargeConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberChargeConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view has no parent and gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogMemberChargeConsumeBinding>inflateInternal(inflater, R.layout.dialog_member_charge_consume, null, false, component);
  }

  public static DialogMemberChargeConsumeBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberChargeConsumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_member_charge_consume.
    return (DialogMemberChargeConsumeBinding)bind(component, view, R.layout.dialog_member_charge_consume);
  }
}
