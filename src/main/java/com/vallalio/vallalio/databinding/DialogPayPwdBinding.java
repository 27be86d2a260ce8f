/*
 * Holds the three views of the dialog_pay_pwd layout as final fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The shorter overloads
 * fill in DataBindingUtil's default component and call the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding, and a subclass instance does the actual view lookup.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.view.PayPwdEditText;

/**
 * Typed handle over the dialog_pay_pwd layout: each public field is the view with the matching id.
 */
public abstract class DialogPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final PayPwdEditText ppePwd;

  @NonNull
  public final TextView tvMoney;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are assigned once
   * here, so a binding always refers to one inflated copy of the layout.
   */
  protected DialogPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, PayPwdEditText ppePwd, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ppePwd = ppePwd;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if the app never set one, and the deprecated overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayPwdBinding>inflateInternal(inflater, R.layout.dialog_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<DialogPayPwdBinding>inflateInternal(inflater, R.layout.dialog_pay_pwd, null, false, component);
  }

  /**
   * Works only on the top view of a dialog_pay_pwd inflation, because the lookup is keyed by that
   * layout id.
   */
  public static DialogPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayPwdBinding)bind(component, view, R.layout.dialog_pay_pwd);
  }
}
