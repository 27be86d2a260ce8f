/*
 * Moves values both ways between a DeliverRequestBean and the deliver form. setData stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * later takes and clears these bits, copies eleven bean strings into nine EditTexts and two area
 * TextViews, and on a 0x2 pass also attaches text watchers. Each watcher runs an
 * InverseBindingListener that copies the field's current text into the matching bean setter, so
 * typing updates the bean without a rebind. mDirtyFlags is the state shared between the setters
 * and the binding pass, and every method that reads or writes it does so under the instance lock.
 */
package com.vallalio.vallalio.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.DeliverRequestBean;

@SuppressLint("RestrictedApi")
public class ActivityDeliverBindingImpl extends ActivityDeliverBinding  {

  /**
   * There are no included layouts, so null is passed to mapBindings for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots 12 to 27 of the bindings array. These views have no binding
    // expressions and are found by id, while slot 0 (the root) and slots 1 to 11 (the bound views)
    // are found by their binding tags. For example, R.id.tv_sure maps to 27, which the constructor
    // casts to TextView and passes on as tvSure.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 12);
    sViewsWithIds.put(R.id.tv_product_name_flag, 13);
    sViewsWithIds.put(R.id.tv_time_flag, 14);
    sViewsWithIds.put(R.id.ll_date, 15);
    sViewsWithIds.put(R.id.tv_time_day, 16);
    sViewsWithIds.put(R.id.tv_time_hour, 17);
    sViewsWithIds.put(R.id.tv_sender_name_flag, 18);
    sViewsWithIds.put(R.id.tv_sender_phone_flag, 19);
    sViewsWithIds.put(R.id.tv_sender_area_flag, 20);
    sViewsWithIds.put(R.id.tv_sender_addr_flag, 21);
    sViewsWithIds.put(R.id.tv_receiver_name_flag, 22);
    sViewsWithIds.put(R.id.tv_receiver_phone_flag, 23);
    sViewsWithIds.put(R.id.tv_receiver_area_flag, 24);
    sViewsWithIds.put(R.id.tv_receiver_addr_flag, 25);
    sViewsWithIds.put(R.id.tv_cancel, 26);
    sViewsWithIds.put(R.id.tv_sure, 27);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  // each listener writes the edited text back into data
  private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The text is read as a String and stored only when a bean is bound. With mData null, the
      // edit exists only in the view and is overwritten by the next rebind.
      String text = TextViewBindingAdapter.getTextString(etDesc);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setRemark(text);
      }
    }
  };
  private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The money text is stored as a raw string in postage. Nothing parses it here, so any input,
      // including an empty one, reaches the bean.
      String text = TextViewBindingAdapter.getTextString(etMoney);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setPostage(text);
      }
    }
  };
  private InverseBindingListener etProductNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(etProductName);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setProductname(text);
      }
    }
  };
  private InverseBindingListener etReceiverAddrandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Receiver address edits go to detailed, while tvReceiverArea shows address; these are two
      // separate properties.
      String text = TextViewBindingAdapter.getTextString(etReceiverAddr);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setDetailed(text);
      }
    }
  };
  private InverseBindingListener etReceiverNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The unprefixed name and phone setters receive the receiver's values; the sender's
      // counterparts use the send_ setters.
      String text = TextViewBindingAdapter.getTextString(etReceiverName);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setName(text);
      }
    }
  };
  private InverseBindingListener etReceiverPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(etReceiverPhone);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setPhone(text);
      }
    }
  };
  private InverseBindingListener etSenderAddrandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Sender address text goes to send_detailed, and tvSenderArea shows send_address.
      String text = TextViewBindingAdapter.getTextString(etSenderAddr);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setSend_detailed(text);
      }
    }
  };
  private InverseBindingListener etSenderNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(etSenderName);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setSend_name(text);
      }
    }
  };
  private InverseBindingListener etSenderPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(etSenderPhone);
      DeliverRequestBean data = mData;
      if (data != null) {
        data.setSend_phone(text);
      }
    }
  };

  public ActivityDeliverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 28-slot array: slot 0 is the root, slots 1 to 11 are
    // the tagged bound views, and slots 12 to 27 come from sViewsWithIds. It does this before the
    // private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot into the order the base constructor expects. For example, slot 3 becomes
    // etDesc, slot 2 etMoney, slot 1 etProductName and slot 10 tvReceiverArea. A wrong index
    // either throws ClassCastException or hands the wrong view to a field.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (com.vallalio.vallalio.widget.TitleBar) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the binding tags of the eleven bound views. Those tags were only needed so
    // mapBindings could locate the views, and clearing them leaves each view's tag free.
    this.etDesc.setTag(null);
    this.etMoney.setTag(null);
    this.etProductName.setTag(null);
    this.etReceiverAddr.setTag(null);
    this.etReceiverName.setTag(null);
    this.etReceiverPhone.setTag(null);
    this.etSenderAddr.setTag(null);
    this.etSenderName.setTag(null);
    this.etSenderPhone.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReceiverArea.setTag(null);
    this.tvSenderArea.setTag(null);
    // setRootTag stores this binding on the root view. That is how a later DataBindingUtil lookup
    // on the same view finds the existing binding.
    setRootTag(root);
    // Starts the first full pass: the dirty bits become 0x2, so executeBindings both fills the
    // fields and attaches the watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the bits rather than ORing them in. 0x2 alone passes both the 0x3 and the
        // 0x2 masks in executeBindings, so it selects every group. It also overwrites the all-ones
        // starting value of mDirtyFlags.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set, which is from a setData or invalidateAll call until the
        // pass that clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the only variable id this binding accepts, and the cast throws if the object given for
    // it is not a DeliverRequestBean. Any other id leaves the state unchanged and returns false.
    if (7 == variableId) {
      setData((DeliverRequestBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DeliverRequestBean Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll, so the next pass still attaches the
      // watchers.
      mDirtyFlags |= 0x1L;
    }
    // Notifies the property callbacks registered on this binding that variable 7 changed, before
    // the rebind runs.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count is 0. Changes made
    // directly on the bean therefore never reach the views; only setData or invalidateAll
    // refreshes them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits in one locked step. A setData call arriving during the pass sets a
    // fresh bit and causes another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Captures mData once, so the whole pass works on a single bean even if setData replaces it in
    // the meantime.
    DeliverRequestBean data = mData;
    java.lang.String dataSendAddress = null;
    java.lang.String dataSendDetailed = null;
    java.lang.String dataSendName = null;
    java.lang.String dataRemark = null;
    java.lang.String dataPhone = null;
    java.lang.String dataSendPhone = null;
    java.lang.String dataProductname = null;
    java.lang.String dataDetailed = null;
    java.lang.String dataName = null;
    java.lang.String dataAddress = null;
    java.lang.String dataPostage = null;

    // Either bit triggers the reads: 0x1 after setData and 0x2 after invalidateAll. With data
    // null, all eleven strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.sendAddress
          dataSendAddress = data.getSend_address();
          // read data.sendDetailed
          dataSendDetailed = data.getSend_detailed();
          // read data.sendName
          dataSendName = data.getSend_name();
          // read data.remark
          dataRemark = data.getRemark();
          // read data.phone
          dataPhone = data.getPhone();
          // read data.sendPhone
          dataSendPhone = data.getSend_phone();
          // read data.productname
          dataProductname = data.getProductname();
          // read data.detailed
          dataDetailed = data.getDetailed();
          // read data.name
          dataName = data.getName();
          // read data.address
          dataAddress = data.getAddress();
          // read data.postage
          dataPostage = data.getPostage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Null values empty the fields. Changing an EditText that already has its watcher fires that
      // field's listener, which writes the same value back into the bean.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, dataRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, dataPostage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductName, dataProductname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiverAddr, dataDetailed);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiverName, dataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiverPhone, dataPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSenderAddr, dataSendDetailed);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSenderName, dataSendName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSenderPhone, dataSendPhone);
      // The two area TextViews show address and send_address but have no listeners, so they are
      // one-way.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverArea, dataAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderArea, dataSendAddress);
    }
    // Watchers are attached only on a 0x2 pass, so a plain setData (0x1) updates the text without
    // registering them again. On the first pass setText runs before this block, so the initial
    // values are not echoed back into the bean.
    if ((dirtyFlags & 0x2L) != 0) {

      // The before, on and after callbacks are null, and only the inverse listener is passed, so
      // each text change of etDesc just calls etDescandroidTextAttrChanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductNameandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiverAddr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReceiverAddrandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReceiverNameandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiverPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReceiverPhoneandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSenderAddr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSenderAddrandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSenderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSenderNameandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSenderPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSenderPhoneandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
