/*
 * Abstract binding for dialog_member_add. It exposes two EditTexts (etName, etPhone), three
 * TextViews and one bindable AddMemberRequestBean held in mData. The subclass built by
 * ViewDataBinding implements setData, which stores the bean and schedules a rebind; getData
 * returns whatever was last stored. All inflate and bind methods route through ViewDataBinding
 * with R.layout.dialog_member_add. The overloads without a component fill in DataBindingUtil's
 * default.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddMemberRequestBean;

public abstract class DialogMemberAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView textviewDialogSure;

  @NonNull
  public final TextView textviewDialogTitle;

  @NonNull
  public final TextView tvNowDiscount;

  /**
   * Written by setData in the subclass; may be null, which leaves the edit texts without bean
   * values.
   */
  @Bindable
  protected AddMemberRequestBean mData;

  protected DialogMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, TextView textviewDialogSure, TextView textviewDialogTitle,
      TextView tvNowDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.textviewDialogSure = textviewDialogSure;
    this.textviewDialogTitle = textviewDialogTitle;
    this.tvNowDiscount = tvNowDiscount;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, or the edit texts keep
   * showing the old bean.
   */
  public abstract void setData(@Nullable AddMemberRequestBean data);

  @Nullable
  public AddMemberRequestBean getData() {
    // Returns the same bean the edit texts write into, so typed text is readable here without
    // extra copying.
    return mData;
  }

  @NonNull
  public static DialogMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberAddBinding>inflateInternal(inflater, R.layout.dialog_member_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is returned detached.
    return ViewDataBinding.<DialogMemberAddBinding>inflateInternal(inflater, R.layout.dialog_member_add, null, false, component);
  }

  public static DialogMemberAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_member_add, since that layout id selects the
    // binding that is cast here.
    return (DialogMemberAddBinding)bind(component, view, R.layout.dialog_member_add);
  }
}
