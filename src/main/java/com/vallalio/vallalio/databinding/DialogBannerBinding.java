/*
 * Holds the close image, an image view and the content container of the dialog_banner layout as
 * final fields. Static factories either inflate that layout or wrap an inflated root. Each inflate
 * overload ends in inflateInternal with R.layout.dialog_banner, and each bind overload ends in the
 * base bind call. The concrete subclass then fills the fields through the protected constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Binding for R.layout.dialog_banner.
 */
public abstract class DialogBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Both ImageView parameters share a type, so swapping close and iv in a caller would compile but
   * wire the wrong views.
   */
  protected DialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ImageView iv, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.iv = iv;
    this.llContent = llContent;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBannerBinding>inflateInternal(inflater, R.layout.dialog_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, with no parent, for the caller to attach.
    return ViewDataBinding.<DialogBannerBinding>inflateInternal(inflater, R.layout.dialog_banner, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_banner layout.
   */
  public static DialogBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBannerBinding)bind(component, view, R.layout.dialog_banner);
  }
}
