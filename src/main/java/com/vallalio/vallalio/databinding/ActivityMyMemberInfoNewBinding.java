/*
 * Holds typed references to the views of the activity_my_member_info_new layout, plus the
 * MemberInfoNewResultBean the screen is bound to. The constructor fills the public final view
 * fields once. After that, callers only read them. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, while the bind overloads attach to a view that was
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-component overloads,
 * so every path ends in one of those. setData is abstract, so the concrete subclass decides what
 * assigning the bean does to the views.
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
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyMemberInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;
  @NonNull
  public final View ivBg;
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
  public final TextView tvName;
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
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * arrive already looked up from the inflated tree and are stored unchanged in final fields, so
   * they stay fixed for the life of the binding.
   */
  protected ActivityMyMemberInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, View ivBg, LinearLayout llDiscount, LinearLayout llMoney,
      LinearLayout llScore, LinearLayout llTimes, MagicIndicator magic, ViewPager2 pager,
      TitleBar titleBar, TextView tvCharge, TextView tvConsume, TextView tvDiscount,
      TextView tvDiscountTitle, TextView tvMoney, TextView tvMoneyTitle, TextView tvName,
      TextView tvScore, TextView tvScoreTitle, TextView tvTimes, TextView tvTimesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivBg = ivBg;
    this.llDiscount = llDiscount;
    this.llMoney = llMoney;
    this.llScore = llScore;
    this.llTimes = llTimes;
    this.magic = magic;
    this.pager = pager;
    this.titleBar = titleBar;
    this.tvCharge = tvCharge;
    this.tvConsume = tvConsume;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTimes = tvTimes;
    this.tvTimesTitle = tvTimesTitle;
  }

  /**
   * Abstract so the subclass owns assignment; whether views refresh on a new value depends
   * entirely on that implementation.
   */
  public abstract void setData(@Nullable MemberInfoNewResultBean data);

  @Nullable
  public MemberInfoNewResultBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityMyMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_member_info_new and returns its binding already typed;
    // component may be null.
    return ViewDataBinding.<ActivityMyMemberInfoNewBinding>inflateInternal(inflater, R.layout.activity_my_member_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMemberInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMyMemberInfoNewBinding>inflateInternal(inflater, R.layout.activity_my_member_info_new, null, false, component);
  }

  public static ActivityMyMemberInfoNewBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example after setContentView, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityMyMemberInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from activity_my_member_info_new, because the
    // layout id selects which binding class is built.
    return (ActivityMyMemberInfoNewBinding)bind(component, view, R.layout.activity_my_member_info_new);
  }
}
