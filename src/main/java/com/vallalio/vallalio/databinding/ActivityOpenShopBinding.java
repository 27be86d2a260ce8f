/*
 * Exposes typed references to the activity_open_shop views, the text inputs, head image, time and
 * area fields, along with a bound OpenShopRequestBean. The constructor assigns the view fields
 * once, and setData is left to the subclass to define. The inflate and bind entry points funnel
 * into the deprecated overloads that take an Object component, using
 * DataBindingUtil.getDefaultComponent() when none is given. The layout id
 * R.layout.activity_open_shop is fixed in every path, so these methods apply to no other layout.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityOpenShopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;
  @NonNull
  public final EditText etDescribe;
  @NonNull
  public final TextView etDiqu;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final TextView etSelectKind;
  @NonNull
  public final RoundedImageView ivHead;
  @NonNull
  public final RelativeLayout rlDiqu;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tv6;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvArea;
  @NonNull
  public final TextView tvContact;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvLeng;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvTime;

  /**
   * Holds the bound request bean; it is null until setData stores a value, and getData returns it
   * unchanged.
   */
  @Bindable
  protected OpenShopRequestBean mData;

  /**
   * etDiqu and etSelectKind are typed as TextView rather than EditText, so callers get only
   * TextView methods on them. Every argument is stored into a final field as given.
   */
  protected ActivityOpenShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etDescribe, TextView etDiqu, EditText etName, EditText etPhone,
      TextView etSelectKind, RoundedImageView ivHead, RelativeLayout rlDiqu, TitleBar titleBar,
      TextView tv6, TextView tvAddress, TextView tvArea, TextView tvContact, TextView tvEndTime,
      TextView tvLeng, TextView tvNext, TextView tvPhone, TextView tvStartTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDescribe = etDescribe;
    this.etDiqu = etDiqu;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSelectKind = etSelectKind;
    this.ivHead = ivHead;
    this.rlDiqu = rlDiqu;
    this.titleBar = titleBar;
    this.tv6 = tv6;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvContact = tvContact;
    this.tvEndTime = tvEndTime;
    this.tvLeng = tvLeng;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  /**
   * Abstract: whether the views are filled from the bean is decided entirely by the implementing
   * class.
   */
  public abstract void setData(@Nullable OpenShopRequestBean data);

  @Nullable
  public OpenShopRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout joins root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_open_shop and returns the typed binding; component may be null.
    return ViewDataBinding.<ActivityOpenShopBinding>inflateInternal(inflater, R.layout.activity_open_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes have no container to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave attaching the returned root view to the caller.
    return ViewDataBinding.<ActivityOpenShopBinding>inflateInternal(inflater, R.layout.activity_open_shop, null, false, component);
  }

  public static ActivityOpenShopBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as an activity content view set without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityOpenShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_open_shop, because that layout id
    // chooses the binding class.
    return (ActivityOpenShopBinding)bind(component, view, R.layout.activity_open_shop);
  }
}
