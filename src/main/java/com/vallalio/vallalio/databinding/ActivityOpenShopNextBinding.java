/*
 * Declares typed access to the id-bearing views of the activity_open_shop_next layout and to one
 * bindable OpenShopRequestBean; a subclass holds the binding logic. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a root
 * that is already inflated. Each overload without a component argument delegates with
 * DataBindingUtil's default component. The protected constructor receives each view already
 * resolved and stores it in a final field, so these fields never change for the life of the
 * binding.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_open_shop_next layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivityOpenShopNextBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountType;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etLicenseNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivLeftId;

  @NonNull
  public final ImageView ivRightId;

  @NonNull
  public final LinearLayout rlYingyezhizhao;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLeftImg;

  /**
   * Written by the subclass's setData and returned as is by getData; null until a bean is set.
   */
  @Bindable
  protected OpenShopRequestBean mData;

  /**
   * Views arrive in this parameter order, which is alphabetical by field name rather than layout
   * order, and a subclass must pass them in exactly this order.
   */
  protected ActivityOpenShopNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb,
      EditText etAccount,
      EditText etAccountType,
      EditText etIdNo,
      EditText etLicenseNo,
      EditText etName,
      FrameLayout flLeft,
      FrameLayout flRight,
      ImageView ivLeftId,
      ImageView ivRightId,
      LinearLayout rlYingyezhizhao,
      TitleBar titleBar,
      TextView tvAgree,
      TextView tvAgreement,
      TextView tvCommit,
      TextView tvLeftImg) {
    // _localFieldCount is the number of observable fields the base class will track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.etAccount = etAccount;
    this.etAccountType = etAccountType;
    this.etIdNo = etIdNo;
    this.etLicenseNo = etLicenseNo;
    this.etName = etName;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivLeftId = ivLeftId;
    this.ivRightId = ivRightId;
    this.rlYingyezhizhao = rlYingyezhizhao;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvCommit = tvCommit;
    this.tvLeftImg = tvLeftImg;
  }

  /**
   * The implementation stores the bean and schedules a rebind so the views pick up its values.
   */
  public abstract void setData(@Nullable OpenShopRequestBean data);

  @Nullable
  public OpenShopRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityOpenShopNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenShopNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_open_shop_next under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityOpenShopNextBinding>inflateInternal(inflater, R.layout.activity_open_shop_next, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenShopNextBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent view: no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenShopNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the layout parameters of the file's root element are not resolved against
    // a parent.
    return ViewDataBinding.<ActivityOpenShopNextBinding>inflateInternal(inflater, R.layout.activity_open_shop_next, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_open_shop_next layout.
   */
  public static ActivityOpenShopNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenShopNextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view; the cast assumes the binding produced for
    // that id is this type.
    return (ActivityOpenShopNextBinding)bind(component, view, R.layout.activity_open_shop_next);
  }
}
