/*
 * Holds typed references to the views of the dialog_create_order layout. These are four
 * RelativeLayout rows (rlMember, rlTicket, rlWechat, rlAlipay), each paired with a cb TextView,
 * plus a cancel ImageView, balance and amount TextViews and the tvSure TextView. Callers get an
 * instance in one of two ways: an inflate method inflates R.layout.dialog_create_order, or bind
 * wraps a view already inflated from that layout. Both routes go through ViewDataBinding, which
 * builds the concrete subclass and passes the looked-up views into the protected constructor. No
 * binding variables are declared, and every view field is final, so each reference is fixed once
 * the constructor returns.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public abstract class DialogCreateOrderBinding extends ViewDataBinding {
  /**
   * Declared as TextView, not CheckBox, so callers have only TextView methods on the cb views.
   */
  @NonNull
  public final TextView cbAlipay;

  @NonNull
  public final TextView cbMember;

  @NonNull
  public final TextView cbTicket;

  @NonNull
  public final TextView cbWechat;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTicketBalance;

  protected DialogCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbAlipay, TextView cbMember, TextView cbTicket, TextView cbWechat,
      ImageView ivCancel, RelativeLayout rlAlipay, RelativeLayout rlMember,
      RelativeLayout rlTicket, RelativeLayout rlWechat, TextView tvMember,
      TextView tvMemberBalance, TextView tvMoney, TextView tvSure, TextView tvTicket,
      TextView tvTicketBalance) {
    // The local field count sizes the base class's slots for observed fields; the concrete
    // subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbMember = cbMember;
    this.cbTicket = cbTicket;
    this.cbWechat = cbWechat;
    this.ivCancel = ivCancel;
    this.rlAlipay = rlAlipay;
    this.rlMember = rlMember;
    this.rlTicket = rlTicket;
    this.rlWechat = rlWechat;
    this.tvMember = tvMember;
    this.tvMemberBalance = tvMemberBalance;
    this.tvMoney = tvMoney;
    this.tvSure = tvSure;
    this.tvTicket = tvTicket;
    this.tvTicketBalance = tvTicketBalance;
  }

  @NonNull
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<DialogCreateOrderBinding>inflateInternal(inflater, R.layout.dialog_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<DialogCreateOrderBinding>inflateInternal(inflater, R.layout.dialog_create_order, null, false, component);
  }

  public static DialogCreateOrderBinding bind(@NonNull View view) {
    // Same as the two-argument form but with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to create, so the view must have been
    // inflated from dialog_create_order for the cast to hold.
    return (DialogCreateOrderBinding)bind(component, view, R.layout.dialog_create_order);
  }
}
