/*
 * Exposes one typed field for each view of activity_member_info that carries an id: a cover image,
 * a TitleBar, name, phone, message and call labels, money, charge and consume labels, and a
 * TabLayout over a ViewPager2. The abstract class only holds these references and offers inflate
 * and bind factories. A subclass supplies the views in the constructor's fixed parameter order.
 * Every inflate overload resolves to inflateInternal with this layout id, defaulting the component
 * from DataBindingUtil when none is given.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.google.android.material.tabs.TabLayout;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed view handles for R.layout.activity_member_info (member detail with record tabs). The
 * layout has no variables.
 */
public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters follow this declaration order, not the layout's order, so a subclass must map each
   * view to the matching parameter; swapping two TextViews still compiles but shows text in the
   * wrong view.
   */
  protected ActivityMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ViewPager2 pager, TabLayout tab, TitleBar titleBar, TextView tvCall,
      TextView tvCharge, TextView tvConsume, TextView tvMoney, TextView tvMoneyTitle,
      TextView tvMsg, TextView tvName, TextView tvPhone) {
    // _localFieldCount tells the base class how many observable values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.pager = pager;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvCall = tvCall;
    this.tvCharge = tvCharge;
    this.tvConsume = tvConsume;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The usual entry point; it forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_member_info view and uses the default component.
   */
  public static ActivityMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityMemberInfoBinding)bind(component, view, R.layout.activity_member_info);
  }
}
