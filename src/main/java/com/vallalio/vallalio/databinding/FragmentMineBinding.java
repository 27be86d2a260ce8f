/*
 * Exposes the fragment_mine screen's views as final fields and carries one bindable value, a
 * UserCenterBean held in mData. The constructor stores the twenty-one views once. The data value
 * is written through setData, which subclasses implement, and read back through getData. The
 * inflate overloads inflate R.layout.fragment_mine and bind it in one call, and bind wraps a view
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default
 * one.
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

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.UserCenterBean;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed handle over the fragment_mine layout. Each public field is the view with the matching id,
 * or a ViewStubProxy for a ViewStub.
 * Instances come only from inflate or bind.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserMenu;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlMyCollect;

  @NonNull
  public final RelativeLayout rlMyComment;

  @NonNull
  public final RelativeLayout rlSetUser;

  @NonNull
  public final RelativeLayout rlShoppingcar;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final RelativeLayout rlUserActive;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserOrder;

  @NonNull
  public final RelativeLayout rlUserVip;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMyInviteCode;

  @NonNull
  public final TextView tvShopBusinessStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewStatusbar;

  /**
   * Held as a ViewStubProxy because the stubbed views do not exist until the stub inflates, so
   * isInflated tells whether getRoot has a view yet.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @Bindable
  protected UserCenterBean mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views must match the layout's ids, since this constructor only assigns them and does no
   * checks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScan,
      ImageView ivUserHead,
      LinearLayout llUserMenu,
      RelativeLayout rlAddress,
      RelativeLayout rlBill,
      RelativeLayout rlMyCollect,
      RelativeLayout rlMyComment,
      RelativeLayout rlSetUser,
      RelativeLayout rlShoppingcar,
      RelativeLayout rlTicket,
      RelativeLayout rlUserActive,
      RelativeLayout rlUserInfo,
      RelativeLayout rlUserOrder,
      RelativeLayout rlUserVip,
      TabLayout tab,
      TextView tvInvite,
      TextView tvMyInviteCode,
      TextView tvShopBusinessStatus,
      TextView tvUserName,
      View viewStatusbar,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.ivUserHead = ivUserHead;
    this.llUserMenu = llUserMenu;
    this.rlAddress = rlAddress;
    this.rlBill = rlBill;
    this.rlMyCollect = rlMyCollect;
    this.rlMyComment = rlMyComment;
    this.rlSetUser = rlSetUser;
    this.rlShoppingcar = rlShoppingcar;
    this.rlTicket = rlTicket;
    this.rlUserActive = rlUserActive;
    this.rlUserInfo = rlUserInfo;
    this.rlUserOrder = rlUserOrder;
    this.rlUserVip = rlUserVip;
    this.tab = tab;
    this.tvInvite = tvInvite;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvShopBusinessStatus = tvShopBusinessStatus;
    this.tvUserName = tvUserName;
    this.viewStatusbar = viewStatusbar;
    this.viewStub = viewStub;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and which views refresh.
   * null is an accepted argument.
   */
  public abstract void setData(@Nullable UserCenterBean data);

  @Nullable
  public UserCenterBean getData() {
    // Returns mData directly, without triggering a rebind or copying the bean.
    return mData;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding together. A non-null component
    // must be a DataBindingComponent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent and false, so the returned root is in no hierarchy yet.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_mine layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    // Uses whatever DataBindingUtil.setDefaultComponent last stored, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
