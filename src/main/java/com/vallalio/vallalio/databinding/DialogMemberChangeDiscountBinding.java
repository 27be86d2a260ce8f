/*
 * Abstract binding for dialog_member_change_discount. It exposes one EditText (etDiscount), three
 * TextViews and a bindable MemberDiscountRequestBean in mData. setData is left abstract for the
 * binding subclass that ViewDataBinding creates; getData returns the last stored bean. Every
 * inflate and bind method passes R.layout.dialog_member_change_discount to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default.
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
import com.vallalio.vallalio.bean.MemberDiscountRequestBean;

public abstract class DialogMemberChangeDiscountBinding extends ViewDataBinding {
  /**
   * The only editable view in this binding; the other three fields are TextViews.
   */
  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final TextView textviewDialogSure;

  @NonNull
  public final TextView textviewDialogTitle;

  @NonNull
  public final TextView tvNowDiscount;

  /**
   * Assigned through setData and may be null; getData returns it as stored.
   */
  @Bindable
  protected MemberDiscountRequestBean mData;

  protected DialogMemberChangeDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDiscount, TextView textviewDialogSure,
      TextView textviewDialogTitle, TextView tvNowDiscount) {
    // The local field count lets the base class size its storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscount = etDiscount;
    this.textviewDialogSure = textviewDialogSure;
    this.textviewDialogTitle = textviewDialogTitle;
    this.tvNowDiscount = tvNowDiscount;
  }

  /**
   * An implementation is expected to store the bean and schedule a rebind so the bound views
   * reflect it.
   */
  public abstract void setData(@Nullable MemberDiscountRequestBean data);

  @Nullable
  public MemberDiscountRequestBean getData() {
    return mData;
  }

  @NonNull
  public static DialogMemberChangeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberChangeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent, if given, only supplies layout params.
    return ViewDataBinding.<DialogMemberChangeDiscountBinding>inflateInternal(inflater, R.layout.dialog_member_change_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberChangeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberChangeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned without a parent.
    return ViewDataBinding.<DialogMemberChangeDiscountBinding>inflateInternal(inflater, R.layout.dialog_member_change_discount, null, false, component);
  }

  public static DialogMemberChangeDiscountBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberChangeDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base method which binding to build, so the view must come from
    // dialog_member_change_discount for this cast to hold.
    return (DialogMemberChangeDiscountBinding)bind(component, view, R.layout.dialog_member_change_discount);
  }
}
