/*
 * Exposes the views of the login layout as final fields and carries one bindable LoginRequestBean.
 * The views include phone, password and invite-code inputs with their RelativeLayout containers, a
 * checkbox, a rounded head image and several text views. The inflate and bind factories resolve to
 * activity_login, and the shorter overloads pass DataBindingUtil's default component to the longer
 * ones. The bean is read through getData and replaced through the abstract setData, which a
 * concrete subclass implements.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as RoundedImageView from the roundedimageview library rather than a plain ImageView, so
   * callers can use its rounding features directly.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout rlInviteCode;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGotoRegister;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvShowPhone;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected LoginRequestBean mData;

  /**
   * Each view arrives already found by the subclass and is stored once in a final field, so it
   * cannot be swapped after construction. The parameters follow field name order, not layout
   * order, so a subclass must pass views in exactly this sequence.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, EditText etInviteCode, EditText etPassword, EditText etPhone,
      RoundedImageView ivHead, RelativeLayout rlInviteCode, RelativeLayout rlPassword,
      RelativeLayout rlPhone, TextView tvAgree, TextView tvForgetPassword, TextView tvGetCode,
      TextView tvGotoRegister, TextView tvLogin, TextView tvLoginMode, TextView tvPrivateAgreement,
      TextView tvShowPhone, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.etInviteCode = etInviteCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivHead = ivHead;
    this.rlInviteCode = rlInviteCode;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.tvAgree = tvAgree;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvGotoRegister = tvGotoRegister;
    this.tvLogin = tvLogin;
    this.tvLoginMode = tvLoginMode;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvShowPhone = tvShowPhone;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Implemented by the concrete subclass; passing null clears the bean.
   */
  public abstract void setData(@Nullable LoginRequestBean data);

  @Nullable
  public LoginRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_login; the result of the generic bind is cast to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
