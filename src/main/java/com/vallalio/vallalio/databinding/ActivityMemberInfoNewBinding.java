/*
 * Holds typed references to the views of activity_member_info_new that carry ids. These include
 * four LinearLayouts (llDiscount, llMoney, llScore, llTimes) with matching title and value
 * TextViews, a MagicIndicator over a ViewPager2, and the header texts. The layout's single
 * variable, a MemberInfoNewResultBean, is kept in mData. getData reads it, and setData is
 * abstract, so the concrete binding decides how storing it marks views for refresh. The inflate
 * and bind factories all route through ViewDataBinding with this layout id, and the short forms
 * supply DataBindingUtil's default component.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberInfoNewResultBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallalio.vallalio.widget.TitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed view handles for R.layout.activity_member_info_new (shop-side member detail, new API) and
 * its one variable, data.
 */
public abstract class ActivityMemberInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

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

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesTitle;

  @Bindable
  protected MemberInfoNewResultBean mData;

  /**
   * The views arrive in this parameter order and are assigned one to one. Because several
   * parameters share the TextView type, a caller can swap them without a compile error.
   */
  protected ActivityMemberInfoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cover, LinearLayout llDiscount, LinearLayout llMoney,
      LinearLayout llScore, LinearLayout llTimes, MagicIndicator magic, ViewPager2 pager,
      TitleBar titleBar, TextView tvCall, TextView tvCharge, TextView tvConsume,
      TextView tvDiscount, TextView tvDiscountTitle, TextView tvMoney, TextView tvMoneyTitle,
      TextView tvMsg, TextView tvName, TextView tvPhone, TextView tvScore, TextView tvScoreTitle,
      TextView tvTimes, TextView tvTimesTitle) {
    // _localFieldCount is the number of observable values the concrete binding will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.llDiscount = llDiscount;
    this.llMoney = llMoney;
    this.llScore = llScore;
    this.llTimes = llTimes;
    this.magic = magic;
    this.pager = pager;
    this.titleBar = titleBar;
    this.tvCall = tvCall;
    this.tvCharge = tvCharge;
    this.tvConsume = tvConsume;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTimes = tvTimes;
    this.tvTimesTitle = tvTimesTitle;
  }

  /**
   * getData returns only what an implementation writes to mData, so an implementation that does
   * not assign mData leaves getData returning null.
   */
  public abstract void setData(@Nullable MemberInfoNewResultBean data);

  @Nullable
  public MemberInfoNewResultBean getData() {
    // Returns the stored reference as is: null until a value is stored, and the same object the
    // caller passed in.
    return mData;
  }

  @NonNull
  public static ActivityMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The usual entry point; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberInfoNewBinding>inflateInternal(inflater, R.layout.activity_member_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false, so the caller attaches the
    // returned root.
    return ViewDataBinding.<ActivityMemberInfoNewBinding>inflateInternal(inflater, R.layout.activity_member_info_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_member_info_new layout.
   */
  public static ActivityMemberInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityMemberInfoNewBinding)bind(component, view, R.layout.activity_member_info_new);
  }
}
