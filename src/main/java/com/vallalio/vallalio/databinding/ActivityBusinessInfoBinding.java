/*
 * Gives typed, non-null references to views of the activity_business_info layout, plus one
 * bindable ChangeShopInfoRequestBean whose values a concrete subclass pushes into those views
 * through setData. An instance comes either from an inflate overload or from bind on a view that
 * was already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_business_info; the non-deprecated ones only add DataBindingUtil's default
 * component and forward. Once construction assigns the view fields they never change, so mData is
 * the only state that varies.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ChangeShopInfoRequestBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityBusinessInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView etAccount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView etCompanyAccount;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView etDiqu;

  @NonNull
  public final TextView etFarenName;

  @NonNull
  public final TextView etIdno;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final RoundedImageView ivLeftId;

  @NonNull
  public final ImageView ivRightHead;

  @NonNull
  public final RoundedImageView ivRightId;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlDiqu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFaren;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvIdno;

  @NonNull
  public final TextView tvLeftImg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvRightImg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhuying;

  @NonNull
  public final View vCompany;

  @NonNull
  public final TextView vType;

  /**
   * Bean currently shown by the form. It stays null until setData runs, and the subclass's text
   * listeners write user edits into it.
   */
  @Bindable
  protected ChangeShopInfoRequestBean mData;

  /**
   * Each view arrives already looked up and cast by the subclass, so that call's argument order
   * must match this parameter list exactly. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, TextView etAccount, EditText etAddress, TextView etCompanyAccount,
      EditText etDesc, TextView etDiqu, TextView etFarenName, TextView etIdno, TextView etName,
      EditText etPhone, FrameLayout flLeft, FrameLayout flRight, TextView ivAddress,
      RoundedImageView ivLeftId, ImageView ivRightHead, RoundedImageView ivRightId, LinearLayout ll,
      RadioButton rbCompany, RadioButton rbPerson, RadioGroup rg, RelativeLayout rlCompany,
      RelativeLayout rlDiqu, TitleBar titleBar, TextView tvAccount, TextView tvAddress,
      TextView tvArea, TextView tvCategory, TextView tvCompany, TextView tvContact,
      TextView tvDesc, TextView tvFaren, TextView tvHead, TextView tvIdno, TextView tvLeftImg,
      TextView tvPhone, TextView tvPic, TextView tvRightImg, TextView tvSubmit, TextView tvType,
      TextView tvZhuying, View vCompany, TextView vType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etCompanyAccount = etCompanyAccount;
    this.etDesc = etDesc;
    this.etDiqu = etDiqu;
    this.etFarenName = etFarenName;
    this.etIdno = etIdno;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivAddress = ivAddress;
    this.ivLeftId = ivLeftId;
    this.ivRightHead = ivRightHead;
    this.ivRightId = ivRightId;
    this.ll = ll;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.rg = rg;
    this.rlCompany = rlCompany;
    this.rlDiqu = rlDiqu;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvFaren = tvFaren;
    this.tvHead = tvHead;
    this.tvIdno = tvIdno;
    this.tvLeftImg = tvLeftImg;
    this.tvPhone = tvPhone;
    this.tvPic = tvPic;
    this.tvRightImg = tvRightImg;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvZhuying = tvZhuying;
    this.vCompany = vCompany;
    this.vType = vType;
  }

  /**
   * The subclass stores the bean and schedules a rebind here. Passing null makes the bound text
   * views end up empty on the next bind.
   */
  public abstract void setData(@Nullable ChangeShopInfoRequestBean Data);

  @Nullable
  public ChangeShopInfoRequestBean getData() {
    return mData;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, root only supplies
   * layout params and the returned root view stays detached.
   */
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessInfoBinding>inflateInternal(inflater, R.layout.activity_business_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the binding's root
   * view.
   */
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessInfoBinding>inflateInternal(inflater, R.layout.activity_business_info, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static ActivityBusinessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data binding library building this layout's concrete subclass for the
    // given layout id.
    return (ActivityBusinessInfoBinding)bind(component, view, R.layout.activity_business_info);
  }
}
