/*
 * Abstract typed handle for the rider-reward layout, which has no bindable variables. Each view
 * with an id is a final field, among them a radio group, three radio buttons, the money EditText,
 * and several ImageViews and TextViews. The static inflate and bind overloads end in
 * inflateInternal or bind with activity_reward_rider and return the concrete subclass.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_reward_rider layout: each public field is the view with the matching id.
 */
public abstract class ActivityRewardRiderBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so the layout element may be any TextView subclass.
   */
  @NonNull
  public final TextView btnWard;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * The checked button is read through the RadioGroup's own API, since this binding holds no
   * selection state.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComplateRate;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Parameters are alphabetical by field name, so rbThree comes before rbTwo, and the subclass
   * must pass the mapped slots in exactly this order.
   */
  protected ActivityRewardRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWard, EditText etMoney, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView ivHead, LinearLayout ll, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo,
      RadioGroup rg, RelativeLayout rlBottom, TitleBar titleBar, TextView tvComplateRate,
      TextView tvDistribution, TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWard = btnWard;
    this.etMoney = etMoney;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivHead = ivHead;
    this.ll = ll;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rg = rg;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvComplateRate = tvComplateRate;
    this.tvDistribution = tvDistribution;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ActivityRewardRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRewardRiderBinding>inflateInternal(inflater, R.layout.activity_reward_rider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ActivityRewardRiderBinding>inflateInternal(inflater, R.layout.activity_reward_rider, null, false, component);
  }

  public static ActivityRewardRiderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_reward_rider layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardRiderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityRewardRiderBinding)bind(component, view, R.layout.activity_reward_rider);
  }
}
