/*
 * Holds the thirteen views of the activity_set layout that carry ids: seven LinearLayout rows,
 * four TextViews, the TitleBar and a plain View named vTask. Overloads without a component pull
 * DataBindingUtil's default component and forward to the overloads that take one, which pass
 * R.layout.activity_set to ViewDataBinding. The subclass supplies the views to the constructor,
 * whose parameters run in alphabetical order of field name rather than in layout order.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_set layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPushid;

  @NonNull
  public final TextView tvZhuxiao;

  /**
   * Typed as plain View, so no widget-specific call can be made on it without a cast.
   */
  @NonNull
  public final View vTask;

  /**
   * The subclass must pass views in exactly this order; for example ActivitySetBindingImpl passes
   * slot 10 first because R.id.ll_about maps to slot 10 and llAbout is the first parameter.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout,
      LinearLayout llBlack,
      LinearLayout llCache,
      LinearLayout llHelp,
      LinearLayout llInvite,
      LinearLayout llPwd,
      LinearLayout llTask,
      TitleBar titleBar,
      TextView tvCache,
      TextView tvExit,
      TextView tvPushid,
      TextView tvZhuxiao,
      View vTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llBlack = llBlack;
    this.llCache = llCache;
    this.llHelp = llHelp;
    this.llInvite = llInvite;
    this.llPwd = llPwd;
    this.llTask = llTask;
    this.titleBar = titleBar;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvPushid = tvPushid;
    this.tvZhuxiao = tvZhuxiao;
    this.vTask = vTask;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_set layout.
   */
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from activity_set for the cast
    // and the view lookup to line up.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
