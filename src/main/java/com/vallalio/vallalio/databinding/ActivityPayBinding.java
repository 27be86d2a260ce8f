/*
 * Typed view holder for the activity_pay layout: six non-null views, among them an EditText and a
 * RoundedImageView, and four bindable values drawn from three bean types. Static factories inflate
 * or bind R.layout.activity_pay. Each getter returns the matching protected field as last stored
 * by the subclass's setter, and each field is null until then. mIfsetpwd and mPaypwd share the
 * type PayPasswordResultBean, so the compiler won't catch a value handed to the wrong setter.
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
import com.vallalio.vallalio.bean.PayParamResultBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.ShopCoverResultBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  /**
   * Kept separate from mPaypwd even though both hold a PayPasswordResultBean; each has its own
   * setter and getter.
   */
  @Bindable
  protected PayPasswordResultBean mIfsetpwd;

  @Bindable
  protected PayPasswordResultBean mPaypwd;

  @Bindable
  protected ShopCoverResultBean mShopBean;

  @Bindable
  protected PayParamResultBean mPayParamBean;

  /**
   * The subclass supplies the views in this alphabetical field order, and _localFieldCount goes
   * straight on to ViewDataBinding.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, RoundedImageView ivHead, TitleBar titleBar, TextView tv, TextView tvName,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvName = tvName;
    this.tvPay = tvPay;
  }

  /**
   * Abstract, like the other three setters, so whether storing a value refreshes any view depends
   * on the concrete subclass.
   */
  public abstract void setIfsetpwd(@Nullable PayPasswordResultBean ifsetpwd);

  @Nullable
  public PayPasswordResultBean getIfsetpwd() {
    return mIfsetpwd;
  }

  public abstract void setPaypwd(@Nullable PayPasswordResultBean paypwd);

  @Nullable
  public PayPasswordResultBean getPaypwd() {
    return mPaypwd;
  }

  public abstract void setShopBean(@Nullable ShopCoverResultBean shopBean);

  @Nullable
  public ShopCoverResultBean getShopBean() {
    return mShopBean;
  }

  public abstract void setPayParamBean(@Nullable PayParamResultBean payParamBean);

  @Nullable
  public PayParamResultBean getPayParamBean() {
    return mPayParamBean;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil. When attachToRoot is true, the
    // inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_pay, so the result always has the view fields declared
    // above.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params meant for a parent are not applied
    // to the root view.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_pay inflation; ViewDataBinding.bind looks
    // up the binding by that layout id.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
