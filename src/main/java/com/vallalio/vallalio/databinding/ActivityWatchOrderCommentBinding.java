/*
 * Exposes six views of the activity_watch_order_comment layout as final fields: a title bar, a
 * container, two lists and two text views. Static factories create the binding either by inflating
 * the layout or by wrapping a root that is already inflated. Every inflate overload ends in
 * inflateInternal with R.layout.activity_watch_order_comment, and both bind overloads end in the
 * base bind call with that same id. The concrete subclass fills the fields through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_watch_order_comment layout: each public field is the view with the matching id.
 */
public abstract class ActivityWatchOrderCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView productEdit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Called by the concrete subclass after it has found each view. The arguments come in field-name
   * order, not in the slot order used when the views were mapped, and _localFieldCount sizes the
   * observed-field slots in the base class.
   */
  protected ActivityWatchOrderCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, TextView productEdit, RecyclerView rvList,
      RecyclerView rvPic, TitleBar titleBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.productEdit = productEdit;
    this.rvList = rvList;
    this.rvPic = rvPic;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWatchOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers who never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchOrderCommentBinding>inflateInternal(inflater, R.layout.activity_watch_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a view tree itself.
    return ViewDataBinding.<ActivityWatchOrderCommentBinding>inflateInternal(inflater, R.layout.activity_watch_order_comment, null, false, component);
  }

  public static ActivityWatchOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchOrderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_watch_order_comment.
    return (ActivityWatchOrderCommentBinding)bind(component, view, R.layout.activity_watch_order_comment);
  }
}
