/*
 * Typed view holder for the activity_order layout: four non-null view references and one bindable
 * ShopDetailResultBean, with static factories that inflate or bind that layout. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_order. The
 * concrete subclass then fills the view fields through the protected constructor. Storing the data
 * object is left to the subclass's setData, and getData only reads back what was last stored.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopDetailResultBean;
import com.vallalio.vallalio.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Null until a subclass stores a value through setData.
   */
  @Bindable
  protected ShopDetailResultBean mData;

  /**
   * Called by the subclass once it has located each view. The views are stored as given, and
   * _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magic, ViewPager2 pager, TitleBar titleBar, TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magic = magic;
    this.pager = pager;
    this.titleBar = titleBar;
    this.tvOrderStatus = tvOrderStatus;
  }

  public abstract void setData(@Nullable ShopDetailResultBean data);

  @Nullable
  public ShopDetailResultBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil. When attachToRoot is true, the
    // inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params meant for a parent are not
    // applied to the root view.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_order inflation; ViewDataBinding.bind looks
    // up the binding by that layout id.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
