/*
 * Typed view holder for the activity_order_detail layout, with 42 view fields and one bindable
 * OrderDetailResultBean. Forty-one of the fields are views that exist right after inflation; the
 * last is a ViewStubProxy whose content appears only once its stub is inflated. Static factories
 * inflate or bind R.layout.activity_order_detail, and the concrete subclass fills every field
 * through the protected constructor. getData returns whatever the subclass last stored through
 * setData.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBeizhu;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llFisrt;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final LinearLayout llHongbao;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Typed as RecyclerView, unlike rlAddress, which shares the rl prefix but is a RelativeLayout.
   */
  @NonNull
  public final RecyclerView rlTuijian;

  /**
   * A second RecyclerView in the same layout. Each list needs its own adapter and layout manager
   * set from outside this class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDefaulted;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvDianpYouh;

  @NonNull
  public final TextView tvFinalyMoney;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHongbao;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTuikuan;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYunfei;

  /**
   * Wraps the layout's ViewStub. The stub's views don't exist until it is inflated, so callers
   * must check the proxy (isInflated or getBinding) rather than assume its content is there.
   */
  @NonNull
  public final ViewStubProxy vsRider;

  /**
   * Null until a subclass stores a value through setData.
   */
  @Bindable
  protected OrderDetailResultBean mData;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The subclass picks
   * each one from its mapped array by slot number, so adding or renaming a view means keeping this
   * list, the field list and the subclass's argument list in step.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressRight, LinearLayout ll, LinearLayout llBeizhu, LinearLayout llBg,
      LinearLayout llCenter, LinearLayout llFisrt, LinearLayout llFunction, LinearLayout llHandle,
      LinearLayout llHongbao, LinearLayout llShop, RelativeLayout rlAddress,
      RecyclerView rlTuijian, RecyclerView rv, TextView shopname, TitleBar titleBar,
      TextView tvAddress, TextView tvAddressInfo, TextView tvBeizhu, TextView tvCloseTime,
      TextView tvCopy, TextView tvCreateTime, TextView tvDefaulted, TextView tvDetailed,
      TextView tvDianpYouh, TextView tvFinalyMoney, TextView tvFour, TextView tvHongbao,
      TextView tvJubao, TextView tvNamePhone, TextView tvOne, TextView tvOrderNo, TextView tvPayment,
      TextView tvPriceFlag, TextView tvProductInfo, TextView tvStatus, TextView tvThree,
      TextView tvTotalMoney, TextView tvTuikuan, TextView tvTwo, TextView tvType, TextView tvYunfei,
      ViewStubProxy vsRider) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressRight = ivAddressRight;
    this.ll = ll;
    this.llBeizhu = llBeizhu;
    this.llBg = llBg;
    this.llCenter = llCenter;
    this.llFisrt = llFisrt;
    this.llFunction = llFunction;
    this.llHandle = llHandle;
    this.llHongbao = llHongbao;
    this.llShop = llShop;
    this.rlAddress = rlAddress;
    this.rlTuijian = rlTuijian;
    this.rv = rv;
    this.shopname = shopname;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBeizhu = tvBeizhu;
    this.tvCloseTime = tvCloseTime;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDefaulted = tvDefaulted;
    this.tvDetailed = tvDetailed;
    this.tvDianpYouh = tvDianpYouh;
    this.tvFinalyMoney = tvFinalyMoney;
    this.tvFour = tvFour;
    this.tvHongbao = tvHongbao;
    this.tvJubao = tvJubao;
    this.tvNamePhone = tvNamePhone;
    this.tvOne = tvOne;
    this.tvOrderNo = tvOrderNo;
    this.tvPayment = tvPayment;
    this.tvPriceFlag = tvPriceFlag;
    this.tvProductInfo = tvProductInfo;
    this.tvStatus = tvStatus;
    this.tvThree = tvThree;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTuikuan = tvTuikuan;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
    this.tvYunfei = tvYunfei;
    this.vsRider = vsRider;
  }

  /**
   * Abstract, so whether storing a value also schedules a rebind depends on the concrete subclass.
   */
  public abstract void setData(@Nullable OrderDetailResultBean data);

  @Nullable
  public OrderDetailResultBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil. When attachToRoot is true, the
    // inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and this four-argument form end here, with the layout id fixed to
    // activity_order_detail.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params meant for a parent are not applied
    // to the root view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_order_detail inflation;
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
