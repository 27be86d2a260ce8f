/*
 * Provides static factories that inflate or wrap the activity_wxapi_result layout and return it as
 * this binding type, which holds no view fields of its own. Every inflate overload funnels into
 * inflateInternal with R.layout.activity_wxapi_result, and each bind overload funnels into the
 * base bind call with the same id.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the activity_wxapi_result layout: each public field is the view with the matching id.
 */
public abstract class ActivityWxapiResultBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the subclass passes only the component, root and field count.
   */
  protected ActivityWxapiResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWxapiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxapiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxapiResultBinding>inflateInternal(inflater, R.layout.activity_wxapi_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxapiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxapiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return a detached root, which the caller must add to
    // its own container.
    return ViewDataBinding.<ActivityWxapiResultBinding>inflateInternal(inflater, R.layout.activity_wxapi_result, null, false, component);
  }

  public static ActivityWxapiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxapiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from activity_wxapi_result; the base result is cast
    // to this type.
    return (ActivityWxapiResultBinding)bind(component, view, R.layout.activity_wxapi_result);
  }
}
