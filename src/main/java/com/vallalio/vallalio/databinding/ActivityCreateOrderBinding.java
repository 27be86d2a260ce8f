/*
 * Declares what the order-creation screen holds. It has twenty-six final view references, set once
 * in the constructor. It also has six bean properties: address, shop address, order info data,
 * created order, and two payment-password results. These are read through getters and written
 * through abstract setters that the concrete subclass supplies. Static inflate overloads get
 * DataBindingUtil's default component and pass R.layout.activity_create_order to ViewDataBinding,
 * which builds the concrete binding. bind does the same for a view already inflated. Callers can
 * set the beans through the typed setters or through setVariable with a numeric id.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.CreateOrderInfoResultBean;
import com.vallalio.vallalio.bean.CreateOrderResultBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.ShopAddressBean;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final ImageView ivAddressRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llFisrt;

  @NonNull
  public final LinearLayout llHongbao;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final LinearLayout llYunfei;

  @NonNull
  public final TextView realPayment;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefaulted;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvDianpYouh;

  @NonNull
  public final TextView tvGoodMoney;

  @NonNull
  public final TextView tvHongbao;

  @NonNull
  public final TextView tvHongbaoTitle;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeCome;

  @NonNull
  public final TextView tvTypeGo;

  @NonNull
  public final TextView tvYunfei;

  @Bindable
  protected AddressBean mAddress;

  @Bindable
  protected CreateOrderInfoResultBean mData;

  /**
   * mIfsetpwd and mPaypwd share the PayPasswordResultBean type. Only the setter or variable id
   * used decides which field gets a value.
   */
  @Bindable
  protected PayPasswordResultBean mIfsetpwd;

  @Bindable
  protected CreateOrderResultBean mOrderbean;

  @Bindable
  protected PayPasswordResultBean mPaypwd;

  @Bindable
  protected ShopAddressBean mShopaddress;

  /**
   * Views come in alphabetical order of field name, 26 in all, and a subclass must match that
   * order position for position. For example, the EditText for et_beizhu comes first and the
   * TextView for tv_yunfei comes last.
   */
  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBeizhu, ImageView ivAddressRight, LinearLayout ll, LinearLayout llCenter,
      LinearLayout llFisrt, LinearLayout llHongbao, LinearLayout llYouhui, LinearLayout llYunfei,
      TextView realPayment, RelativeLayout rlAddress, RecyclerView rv, TitleBar titleBar,
      TextView tvAddress, TextView tvDefaulted, TextView tvDetailed, TextView tvDianpYouh,
      TextView tvGoodMoney, TextView tvHongbao, TextView tvHongbaoTitle, TextView tvNamePhone,
      TextView tvPriceFlag, TextView tvSubmit, TextView tvType, TextView tvTypeCome,
      TextView tvTypeGo, TextView tvYunfei) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBeizhu = etBeizhu;
    this.ivAddressRight = ivAddressRight;
    this.ll = ll;
    this.llCenter = llCenter;
    this.llFisrt = llFisrt;
    this.llHongbao = llHongbao;
    this.llYouhui = llYouhui;
    this.llYunfei = llYunfei;
    this.realPayment = realPayment;
    this.rlAddress = rlAddress;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDefaulted = tvDefaulted;
    this.tvDetailed = tvDetailed;
    this.tvDianpYouh = tvDianpYouh;
    this.tvGoodMoney = tvGoodMoney;
    this.tvHongbao = tvHongbao;
    this.tvHongbaoTitle = tvHongbaoTitle;
    this.tvNamePhone = tvNamePhone;
    this.tvPriceFlag = tvPriceFlag;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvTypeCome = tvTypeCome;
    this.tvTypeGo = tvTypeGo;
    this.tvYunfei = tvYunfei;
  }

  /**
   * Abstract, so the subclass decides how a new address is recorded. The getter only reads
   * mAddress.
   */
  public abstract void setAddress(@Nullable AddressBean Address);

  @Nullable
  public AddressBean getAddress() {
    // Returns null until setAddress has stored a value, and otherwise the last value stored.
    return mAddress;
  }

  public abstract void setShopaddress(@Nullable ShopAddressBean Shopaddress);

  @Nullable
  public ShopAddressBean getShopaddress() {
    return mShopaddress;
  }

  public abstract void setData(@Nullable CreateOrderInfoResultBean Data);

  @Nullable
  public CreateOrderInfoResultBean getData() {
    return mData;
  }

  public abstract void setOrderbean(@Nullable CreateOrderResultBean Orderbean);

  @Nullable
  public CreateOrderResultBean getOrderbean() {
    return mOrderbean;
  }

  /**
   * Writes the same bean type as setPaypwd but a separate field, read back only through
   * getIfsetpwd.
   */
  public abstract void setIfsetpwd(@Nullable PayPasswordResultBean Ifsetpwd);

  @Nullable
  public PayPasswordResultBean getIfsetpwd() {
    return mIfsetpwd;
  }

  public abstract void setPaypwd(@Nullable PayPasswordResultBean Paypwd);

  @Nullable
  public PayPasswordResultBean getPaypwd() {
    return mPaypwd;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it. The
    // cast relies on this layout id producing this type.
    return (ActivityCreateOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters are not resolved against one, and nothing is
    // attached.
    return (ActivityCreateOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for this layout id and wraps the given view
    // with it.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
