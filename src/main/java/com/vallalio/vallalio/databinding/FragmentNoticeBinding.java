/*
 * Gives typed access to the views of the fragment_notice layout and holds one bindable
 * UserCenterBean variable. Callers get an instance from an inflate overload, which inflates the
 * layout, or from a bind overload, which wraps a root that is already inflated. The overloads
 * without a component fill in the default component and forward to the deprecated ones that carry
 * it. The constructor receives each view already located, so the public fields are set once.
 * setData is left abstract for the concrete binding, and getData reads the protected field that
 * setData writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPaihang;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final RelativeLayout rlNearbyBroadcast;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final RelativeLayout rlShopSort;

  @NonNull
  public final RelativeLayout rlWantBoradcast;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvGuangbo;

  @NonNull
  public final TextView tvPaihang;

  /**
   * Written by the concrete setData and read by getData; it stays null until setData is first
   * called.
   */
  @Bindable
  protected UserCenterBean mData;

  /**
   * Parameters arrive in field order, already cast from the located views; the third argument goes
   * straight to the base class as the count of observed local fields.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPaihang, ImageView ivBroadcast, RelativeLayout rlNearbyBroadcast,
      RelativeLayout rlQrcode, RelativeLayout rlShopSort, RelativeLayout rlWantBoradcast,
      RecyclerView rv, SmartRefreshLayout srlRefresh, TitleBar titleBar, LinearLayout top,
      TextView tvGuangbo, TextView tvPaihang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPaihang = imPaihang;
    this.ivBroadcast = ivBroadcast;
    this.rlNearbyBroadcast = rlNearbyBroadcast;
    this.rlQrcode = rlQrcode;
    this.rlShopSort = rlShopSort;
    this.rlWantBoradcast = rlWantBoradcast;
    this.rv = rv;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.top = top;
    this.tvGuangbo = tvGuangbo;
    this.tvPaihang = tvPaihang;
  }

  /**
   * The concrete binding decides whether a new value, which may be null, updates any view.
   */
  public abstract void setData(@Nullable UserCenterBean data);

  @Nullable
  public UserCenterBean getData() {
    // Returns null until setData has stored a value.
    return mData;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_notice and returns the binding that data binding created for it, typed as
    // this class.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_notice layout, because the lookup below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
