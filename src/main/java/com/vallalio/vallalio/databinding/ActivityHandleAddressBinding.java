/*
 * Declares the typed handle for the activity_handle_address layout: one final field per view that
 * the layout gives an id, plus a bindable HandleAddressRequestBean held in mData. Callers get an
 * instance through the static inflate or bind methods. Each of these ends in ViewDataBinding's
 * lookup for R.layout.activity_handle_address and casts the result to this type. The constructor
 * fills the view fields once and they never change, while setData is left abstract so the concrete
 * subclass decides how a new bean reaches the views.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HandleAddressRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Abstract, so only a subclass that supplies setData and executeBindings can be instantiated; code
 * that holds this type can still reach every view and the current bean without knowing that
 * subclass.
 */
public abstract class ActivityHandleAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView etDiqu;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbParenthome;

  @NonNull
  public final RadioButton rbSchool;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgLabel;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final LinearLayout rlDiqu;

  @NonNull
  public final LinearLayout rlSetDefaultAddress;

  @NonNull
  public final Switch switchAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDefaultedTip;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected HandleAddressRequestBean mData;

  /**
   * The subclass passes each view in exactly this order after mapping them from the layout;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityHandleAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, TextView etDiqu, EditText etName, EditText etPhone,
      RadioButton rbCompany, RadioButton rbHome, RadioButton rbMan, RadioButton rbParenthome,
      RadioButton rbSchool, RadioButton rbWomen, RadioGroup rgLabel, RadioGroup rgSex,
      LinearLayout rlDiqu, LinearLayout rlSetDefaultAddress, Switch switchAddress,
      TitleBar titleBar, TextView tvAddress, TextView tvArea, TextView tvContact,
      TextView tvDefaultedTip, TextView tvLeft, TextView tvPhone, TextView tvSex,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDiqu = etDiqu;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rbCompany = rbCompany;
    this.rbHome = rbHome;
    this.rbMan = rbMan;
    this.rbParenthome = rbParenthome;
    this.rbSchool = rbSchool;
    this.rbWomen = rbWomen;
    this.rgLabel = rgLabel;
    this.rgSex = rgSex;
    this.rlDiqu = rlDiqu;
    this.rlSetDefaultAddress = rlSetDefaultAddress;
    this.switchAddress = switchAddress;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvContact = tvContact;
    this.tvDefaultedTip = tvDefaultedTip;
    this.tvLeft = tvLeft;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the bean in mData and schedule a rebind; null is accepted, after which
   * getData returns null.
   */
  public abstract void setData(@Nullable HandleAddressRequestBean data);

  @Nullable
  public HandleAddressRequestBean getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component so callers need not pass one; root and attachToRoot
   * keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityHandleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandleAddressBinding>inflateInternal(inflater, R.layout.activity_handle_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing
   * getRoot() in a view hierarchy.
   */
  @NonNull
  public static ActivityHandleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHandleAddressBinding>inflateInternal(inflater, R.layout.activity_handle_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_handle_address; the cast in the overload below
   * holds only for a root of that layout.
   */
  public static ActivityHandleAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandleAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHandleAddressBinding)bind(component, view, R.layout.activity_handle_address);
  }
}
