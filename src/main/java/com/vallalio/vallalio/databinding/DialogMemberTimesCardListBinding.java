/*
 * Declares typed handles for the times-card list sheet: a RecyclerView and two text views. Static
 * methods inflate R.layout.dialog_member_times_card_list or attach to an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component, and the final
 * fields are set once through the constructor by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

/**
 * Typed view handles for R.layout.dialog_member_times_card_list. The layout has no variables.
 */
public abstract class DialogMemberTimesCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final TextView textviewDialogSure;

  @NonNull
  public final TextView textviewDialogTitle;

  protected DialogMemberTimesCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFirst, TextView textviewDialogSure,
      TextView textviewDialogTitle) {
    // _localFieldCount is passed through unchanged; the subclass passes 0 because nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFirst = rvFirst;
    this.textviewDialogSure = textviewDialogSure;
    this.textviewDialogTitle = textviewDialogTitle;
  }

  @NonNull
  public static DialogMemberTimesCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberTimesCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<DialogMemberTimesCardListBinding>inflateInternal(inflater, R.layout.dialog_member_times_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberTimesCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberTimesCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view has no parent and no container layout parameters.
    return ViewDataBinding.<DialogMemberTimesCardListBinding>inflateInternal(inflater, R.layout.dialog_member_times_card_list, null, false, component);
  }

  public static DialogMemberTimesCardListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberTimesCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_member_times_card_list.
    return (DialogMemberTimesCardListBinding)bind(component, view, R.layout.dialog_member_times_card_list);
  }
}
