/*
 * Gives typed access to the activity_broadcast_record layout: a title bar, a MagicIndicator and a
 * ViewPager2. The shorter inflate and bind overloads supply DataBindingUtil's default component
 * and delegate to deprecated overloads that take the component as Object and pass
 * R.layout.activity_broadcast_record to ViewDataBinding. inflate creates a new view tree, whereas
 * bind wraps a root that is already inflated. The three view fields are assigned once in the
 * constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle over the activity_broadcast_record layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivityBroadcastRecordBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The implementing class passes the views already cast from its bindings array; _localFieldCount
   * is the number of observable fields watched.
   */
  protected ActivityBroadcastRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magic,
      ViewPager2 pager,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magic = magic;
    this.pager = pager;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBroadcastRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns it typed as this
    // binding.
    return ViewDataBinding.<ActivityBroadcastRecordBinding>inflateInternal(inflater, R.layout.activity_broadcast_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root itself, since no parent is given.
    return ViewDataBinding.<ActivityBroadcastRecordBinding>inflateInternal(inflater, R.layout.activity_broadcast_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_broadcast_record layout.
   */
  public static ActivityBroadcastRecordBinding bind(@NonNull View view) {
    // Shorthand that passes DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the activity_broadcast_record layout id and casts the
    // result.
    return (ActivityBroadcastRecordBinding)bind(component, view, R.layout.activity_broadcast_record);
  }
}
