/*
 * Declares the typed handle for the activity_handle_member_type layout: final fields for its id'd
 * views and a bindable HandleMemberTypeRequestBean in mData. Instances come from the static
 * inflate and bind methods, which all end in ViewDataBinding's lookup for
 * R.layout.activity_handle_member_type; setData is abstract and left to the subclass that moves
 * bean values into the views.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HandleMemberTypeRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Code holding this type reaches views and bean alike, while the subclass owns the rebind logic.
 */
public abstract class ActivityHandleMemberTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZhekou;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llZhekou;

  @NonNull
  public final RadioButton rbMoney;

  @NonNull
  public final RadioButton rbPoint;

  @NonNull
  public final RadioButton rbTimes;

  @NonNull
  public final RadioButton rbZhekou;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected HandleMemberTypeRequestBean mData;

  /**
   * The views arrive already cast, in this order, from the subclass's mapped array;
   * _localFieldCount is the number of observable fields the base class should track.
   */
  protected ActivityHandleMemberTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, EditText etPhone, EditText etZhekou,
      LinearLayout llMoney, LinearLayout llZhekou, RadioButton rbMoney, RadioButton rbPoint,
      RadioButton rbTimes, RadioButton rbZhekou, RadioGroup rgType, TitleBar titleBar,
      TextView tvContact, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etZhekou = etZhekou;
    this.llMoney = llMoney;
    this.llZhekou = llZhekou;
    this.rbMoney = rbMoney;
    this.rbPoint = rbPoint;
    this.rbTimes = rbTimes;
    this.rbZhekou = rbZhekou;
    this.rgType = rgType;
    this.titleBar = titleBar;
    this.tvContact = tvContact;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Expected to store the bean in mData and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable HandleMemberTypeRequestBean data);

  @Nullable
  public HandleMemberTypeRequestBean getData() {
    return mData;
  }

  /**
   * Supplies DataBindingUtil's default component; root and attachToRoot behave as for
   * LayoutInflater.
   */
  @NonNull
  public static ActivityHandleMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandleMemberTypeBinding>inflateInternal(inflater, R.layout.activity_handle_member_type, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityHandleMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHandleMemberTypeBinding>inflateInternal(inflater, R.layout.activity_handle_member_type, null, false, component);
  }

  /**
   * For a view already inflated from activity_handle_member_type; the cast below holds only for a
   * root of that layout.
   */
  public static ActivityHandleMemberTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandleMemberTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHandleMemberTypeBinding)bind(component, view, R.layout.activity_handle_member_type);
  }
}
