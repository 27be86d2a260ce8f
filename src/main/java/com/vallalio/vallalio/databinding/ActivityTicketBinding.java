/*
 * Declares the typed binding for the activity_ticket layout: nine public view fields, a bindable
 * TicketResultBean held in mData, and static inflate and bind factories. Callers pass the bean
 * through setData, which the concrete subclass implements to store it and schedule a rebind.
 * getData returns whatever was last stored, or null before any call. The inflate overloads without
 * a component substitute DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that was already inflated,
 * and the subclass constructor fills every view field once.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.TicketResultBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_ticket layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGouwuquanYt;

  @NonNull
  public final RelativeLayout rlInviteRecord;

  @NonNull
  public final RelativeLayout rlTixan;

  @NonNull
  public final RelativeLayout rlYaoqinghaoyou;

  @NonNull
  public final RelativeLayout rlZhifuGuanli;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TicketResultBean mData;

  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGouwuquanYt,
      RelativeLayout rlInviteRecord,
      RelativeLayout rlTixan,
      RelativeLayout rlYaoqinghaoyou,
      RelativeLayout rlZhifuGuanli,
      TitleBar titleBar,
      TextView tvIntroduce,
      TextView tvShare,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGouwuquanYt = llGouwuquanYt;
    this.rlInviteRecord = rlInviteRecord;
    this.rlTixan = rlTixan;
    this.rlYaoqinghaoyou = rlYaoqinghaoyou;
    this.rlZhifuGuanli = rlZhifuGuanli;
    this.titleBar = titleBar;
    this.tvIntroduce = tvIntroduce;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  /**
   * The implementation in the subclass stores the bean, flags it dirty and requests a rebind. null
   * is accepted, and the bound texts are then cleared.
   */
  public abstract void setData(@Nullable TicketResultBean data);

  @Nullable
  public TicketResultBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates detached: the parent is null and attachToRoot is false, so no
    // container applies the root's layout params.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_ticket layout.
   */
  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class; the cast assumes the view came from
    // activity_ticket.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
