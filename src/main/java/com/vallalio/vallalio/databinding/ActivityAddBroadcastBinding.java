/*
 * Declares typed access to the views of R.layout.activity_add_broadcast, plus five bindable
 * variables. The views are two RadioGroups with their buttons, a RecyclerView, a description
 * EditText, several TextViews and a TitleBar. A concrete subclass supplies the five abstract
 * setters and passes the mapped views to the protected constructor, which stores each in its
 * matching final field. The static inflate and bind methods are the entry points: they create or
 * attach the binding through ViewDataBinding and return it typed as this class. The getters return
 * whatever the subclass setters last stored, and null until a setter runs.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.FreeBroadcastResultBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.SendBroadcastRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityAddBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbPic;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioButton rbRedpacket;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioButton rbTen;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwenty;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgDistance;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The five variables below are held as plain fields. Two share the type FreeBroadcastResultBean
   * and two share PayPasswordResultBean, so each must be set through its own named setter and
   * cannot be told apart by type.
   */
  @Bindable
  protected FreeBroadcastResultBean mFreeBean;

  /**
   * This is the only variable the subclass connects to a view: its content is shown in tvDesc, and
   * edits made in tvDesc are written back into it.
   */
  @Bindable
  protected SendBroadcastRequestBean mData;

  @Bindable
  protected FreeBroadcastResultBean mBroadcastBean;

  @Bindable
  protected PayPasswordResultBean mIfsetpwd;

  @Bindable
  protected PayPasswordResultBean mPaypwd;

  /**
   * The parameter order here is fixed. The subclass passes views in exactly this order by casting
   * specific array slots, for example rbFive from slot 12 and tvDesc from slot 1, so changing the
   * order means changing those casts too.
   */
  protected ActivityAddBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbFive, RadioButton rbOne, RadioButton rbPic, RadioButton rbProduct,
      RadioButton rbRedpacket, RadioButton rbShop, RadioButton rbTen, RadioButton rbThree,
      RadioButton rbTwenty, RadioButton rbVideo, RadioGroup rgDistance, RadioGroup rgType,
      RecyclerView rv, TitleBar titleBar, EditText tvDesc, TextView tvEndTime, TextView tvMoney,
      TextView tvSet, TextView tvStartTime, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFive = rbFive;
    this.rbOne = rbOne;
    this.rbPic = rbPic;
    this.rbProduct = rbProduct;
    this.rbRedpacket = rbRedpacket;
    this.rbShop = rbShop;
    this.rbTen = rbTen;
    this.rbThree = rbThree;
    this.rbTwenty = rbTwenty;
    this.rbVideo = rbVideo;
    this.rgDistance = rgDistance;
    this.rgType = rgType;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvSet = tvSet;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The abstract setters let the subclass decide what a change triggers. For setData that includes
   * marking the binding dirty and scheduling a rebind, while the other four only store the value.
   */
  public abstract void setFreeBean(@Nullable FreeBroadcastResultBean freeBean);

  public abstract void setData(@Nullable SendBroadcastRequestBean data);

  public abstract void setBroadcastBean(@Nullable FreeBroadcastResultBean broadcastBean);

  public abstract void setIfsetpwd(@Nullable PayPasswordResultBean ifsetpwd);

  public abstract void setPaypwd(@Nullable PayPasswordResultBean paypwd);

  @Nullable
  public FreeBroadcastResultBean getFreeBean() {
    return mFreeBean;
  }

  @Nullable
  public SendBroadcastRequestBean getData() {
    return mData;
  }

  @Nullable
  public FreeBroadcastResultBean getBroadcastBean() {
    return mBroadcastBean;
  }

  @Nullable
  public PayPasswordResultBean getIfsetpwd() {
    return mIfsetpwd;
  }

  @Nullable
  public PayPasswordResultBean getPaypwd() {
    return mPaypwd;
  }

  @NonNull
  public static ActivityAddBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAddBroadcastBinding>inflateInternal(inflater, R.layout.activity_add_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<ActivityAddBroadcastBinding>inflateInternal(inflater, R.layout.activity_add_broadcast, null, false, component);
  }

  public static ActivityAddBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the activity_add_broadcast layout id and casts
    // it to this type.
    return (ActivityAddBroadcastBinding)bind(component, view, R.layout.activity_add_broadcast);
  }
}
