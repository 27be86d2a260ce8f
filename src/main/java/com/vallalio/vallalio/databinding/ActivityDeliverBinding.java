/*
 * Holds typed references to the activity_deliver views that code needs, plus the
 * DeliverRequestBean whose values fill the form, and supplies the static entry points that create
 * a binding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_deliver, which returns the concrete subclass. That subclass fills these view
 * fields and moves the data between the bean and the views. Callers create a binding and then hand
 * it a bean through setData; getData returns whatever was last set, possibly null.
 */
package com.vallalio.vallalio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.DeliverRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

@SuppressLint("RestrictedApi")
public abstract class ActivityDeliverBinding extends ViewDataBinding {
  /**
   * The nine EditText fields are the editable parts of the form, and the subclass binds each one
   * both ways to a property of mData. The Flag TextViews, tvCancel, tvSure, tvTimeDay, tvTimeHour,
   * llDate and titleBar receive nothing from the subclass's binding pass.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etReceiverAddr;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final EditText etSenderAddr;

  @NonNull
  public final EditText etSenderName;

  @NonNull
  public final EditText etSenderPhone;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProductNameFlag;

  @NonNull
  public final TextView tvReceiverAddrFlag;

  /**
   * tvReceiverArea and tvSenderArea are bound one way: they show the bean's address values, but
   * edits to them are not written back.
   */
  @NonNull
  public final TextView tvReceiverArea;

  @NonNull
  public final TextView tvReceiverAreaFlag;

  @NonNull
  public final TextView tvReceiverNameFlag;

  @NonNull
  public final TextView tvReceiverPhoneFlag;

  @NonNull
  public final TextView tvSenderAddrFlag;

  @NonNull
  public final TextView tvSenderArea;

  @NonNull
  public final TextView tvSenderAreaFlag;

  @NonNull
  public final TextView tvSenderNameFlag;

  @NonNull
  public final TextView tvSenderPhoneFlag;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeFlag;

  @NonNull
  public final TextView tvTimeHour;

  /**
   * Set through setData, which also flags the change and schedules a rebind. Assigning the field
   * directly would leave the views showing the old bean. It may be null.
   */
  @Bindable
  protected DeliverRequestBean mData;

  /**
   * The view arguments come in the same order as the field declarations, and the subclass casts
   * each one out of its mapped-view array in that order. Reordering the parameters here means
   * reordering those casts as well. The subclass passes 0 for _localFieldCount, so no observable
   * objects are tracked.
   */
  protected ActivityDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etMoney, EditText etProductName, EditText etReceiverAddr,
      EditText etReceiverName, EditText etReceiverPhone, EditText etSenderAddr,
      EditText etSenderName, EditText etSenderPhone, LinearLayout llDate, TitleBar titleBar,
      TextView tvCancel, TextView tvProductNameFlag, TextView tvReceiverAddrFlag,
      TextView tvReceiverArea, TextView tvReceiverAreaFlag, TextView tvReceiverNameFlag,
      TextView tvReceiverPhoneFlag, TextView tvSenderAddrFlag, TextView tvSenderArea,
      TextView tvSenderAreaFlag, TextView tvSenderNameFlag, TextView tvSenderPhoneFlag,
      TextView tvSure, TextView tvTimeDay, TextView tvTimeFlag, TextView tvTimeHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etMoney = etMoney;
    this.etProductName = etProductName;
    this.etReceiverAddr = etReceiverAddr;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.etSenderAddr = etSenderAddr;
    this.etSenderName = etSenderName;
    this.etSenderPhone = etSenderPhone;
    this.llDate = llDate;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvProductNameFlag = tvProductNameFlag;
    this.tvReceiverAddrFlag = tvReceiverAddrFlag;
    this.tvReceiverArea = tvReceiverArea;
    this.tvReceiverAreaFlag = tvReceiverAreaFlag;
    this.tvReceiverNameFlag = tvReceiverNameFlag;
    this.tvReceiverPhoneFlag = tvReceiverPhoneFlag;
    this.tvSenderAddrFlag = tvSenderAddrFlag;
    this.tvSenderArea = tvSenderArea;
    this.tvSenderAreaFlag = tvSenderAreaFlag;
    this.tvSenderNameFlag = tvSenderNameFlag;
    this.tvSenderPhoneFlag = tvSenderPhoneFlag;
    this.tvSure = tvSure;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeFlag = tvTimeFlag;
    this.tvTimeHour = tvTimeHour;
  }

  /**
   * The subclass implements this: it stores the bean and requests a rebind so the form shows the
   * bean's values. Null clears the bound fields.
   */
  public abstract void setData(@Nullable DeliverRequestBean data);

  @Nullable
  public DeliverRequestBean getData() {
    return mData;
  }

  /**
   * Inflates activity_deliver under root with the default binding component, and attaches it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated and does the actual inflation. inflateInternal inflates the
   * layout id and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverBinding>inflateInternal(inflater, R.layout.activity_deliver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout parameters of the layout's outer view are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityDeliverBinding>inflateInternal(inflater, R.layout.activity_deliver, null, false, component);
  }

  /**
   * Builds a binding over a view that was already inflated from activity_deliver. The cast in the
   * overload below depends on the view coming from that layout.
   */
  @NonNull
  public static ActivityDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliverBinding)bind(component, view, R.layout.activity_deliver);
  }
}
