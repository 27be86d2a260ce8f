package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.vallalio.vallalio.R;

/**
 * Binding for R.layout.fragment_sale. Each field wraps a ViewStub, and its binding stays null
 * until that stub is inflated.
 */
public abstract class FragmentSaleBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy vsChecking;

  @NonNull
  public final ViewStubProxy vsShop;

  @NonNull
  public final ViewStubProxy vsUser;

  /**
   * Parameter order is vsChecking, vsShop, vsUser. The subclass must pass slots 2, 3, 1 to match.
   */
  protected FragmentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vsChecking, ViewStubProxy vsShop, ViewStubProxy vsUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsChecking = vsChecking;
    this.vsShop = vsShop;
    this.vsUser = vsUser;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentSaleBinding>inflateInternal(inflater, R.layout.fragment_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentSaleBinding>inflateInternal(inflater, R.layout.fragment_sale, null, false, component);
  }

  public static FragmentSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_sale layout.
    return (FragmentSaleBinding)bind(component, view, R.layout.fragment_sale);
  }
}
