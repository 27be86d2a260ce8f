/*
 * Abstract view holder for the activity_add_product layout; a concrete subclass supplies the
 * views. The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil's default component. Every view field is final, set once in the
 * constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed handle over the activity_add_product layout: each public field is the view with the matching id.
 */
public abstract class ActivityAddProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSupply;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected ActivityAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntro, EditText etPrice, EditText etSupply, EditText etTitle, LinearLayout llCode,
      RecyclerView rvPic, TitleBar titleBar, TextView tvCode, TextView tvSubmit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntro = etIntro;
    this.etPrice = etPrice;
    this.etSupply = etSupply;
    this.etTitle = etTitle;
    this.llCode = llCode;
    this.rvPic = rvPic;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  /**
   * A parent lets the layout use the correct layout params; attachToRoot decides whether the
   * inflated root is also added to that parent.
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast target comes from the type argument; the layout id fixes which layout is inflated.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_product layout for the cast in the
   * two-argument bind to hold.
   */
  public static ActivityAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddProductBinding)bind(component, view, R.layout.activity_add_product);
  }
}
