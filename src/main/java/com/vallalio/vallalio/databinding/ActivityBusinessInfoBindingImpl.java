/*
 * Two-way binding for the business info form: nine text views are filled from getters of a
 * ChangeShopInfoRequestBean, and InverseBindingListeners write the user's edits back into matching
 * setters. setData and invalidateAll set a dirty flag under a lock and request a rebind.
 * executeBindings later takes and clears the flags, reads the nine properties, pushes them into
 * the views, and on a full invalidation also attaches the text watchers. The views come from one
 * mapBindings pass over the root. No fields inside the bean are observed, so changes made to the
 * bean in place reach the screen only after another setData or invalidateAll.
 */
package com.vallalio.vallalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ChangeShopInfoRequestBean;

public class ActivityBusinessInfoBindingImpl extends ActivityBusinessInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that need a field but carry no binding expression to their slot in the
     * bindings array. These slots run from 10 to 42, after the root at slot 0 and the nine bound
     * views at slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.tv_head, 12);
        sViewsWithIds.put(R.id.cover, 13);
        sViewsWithIds.put(R.id.iv_right_head, 14);
        sViewsWithIds.put(R.id.tv_contact, 15);
        sViewsWithIds.put(R.id.v_type, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.rg, 18);
        sViewsWithIds.put(R.id.rb_person, 19);
        sViewsWithIds.put(R.id.rb_company, 20);
        sViewsWithIds.put(R.id.tv_zhuying, 21);
        sViewsWithIds.put(R.id.tv_category, 22);
        sViewsWithIds.put(R.id.tv_phone, 23);
        sViewsWithIds.put(R.id.tv_faren, 24);
        sViewsWithIds.put(R.id.tv_idno, 25);
        sViewsWithIds.put(R.id.rl_company, 26);
        sViewsWithIds.put(R.id.tv_company, 27);
        sViewsWithIds.put(R.id.v_company, 28);
        sViewsWithIds.put(R.id.tv_account, 29);
        sViewsWithIds.put(R.id.rl_diqu, 30);
        sViewsWithIds.put(R.id.tv_area, 31);
        sViewsWithIds.put(R.id.iv_address, 32);
        sViewsWithIds.put(R.id.tv_address, 33);
        sViewsWithIds.put(R.id.tv_desc, 34);
        sViewsWithIds.put(R.id.tv_pic, 35);
        sViewsWithIds.put(R.id.fl_left, 36);
        sViewsWithIds.put(R.id.tv_left_img, 37);
        sViewsWithIds.put(R.id.iv_left_id, 38);
        sViewsWithIds.put(R.id.fl_right, 39);
        sViewsWithIds.put(R.id.tv_right_img, 40);
        sViewsWithIds.put(R.id.iv_right_id, 41);
        sViewsWithIds.put(R.id.tv_submit, 42);
    }
    /**
     * Root LinearLayout at slot 0, used only to clear its tag during construction.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text. The watcher attached in executeBindings calls this on
            // user edits and also when setText changes the text.
            String text = TextViewBindingAdapter.getTextString(etAccount);
            // Copies mData to a local so the null check and the write use the same reference even
            // if setData swaps the bean in between.
            ChangeShopInfoRequestBean data = mData;
            // With no bean set, the edit is dropped rather than stored anywhere.
            if (data != null) {
                data.setAccount(text);
            }
        }
    };
    /**
     * etAddress writes the bean's street property; etDiqu, further down, writes address.
     * executeBindings uses the same pairing in the other direction.
     */
    private InverseBindingListener etAddressTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAddress);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setStreet(text);
            }
        }
    };
    /**
     * etCompanyAccount feeds license_no.
     */
    private InverseBindingListener etCompanyAccountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCompanyAccount);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setLicense_no(text);
            }
        }
    };
    private InverseBindingListener etDescTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etDesc);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setDescribe(text);
            }
        }
    };
    private InverseBindingListener etDiquTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etDiqu);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setAddress(text);
            }
        }
    };
    /**
     * etFarenName feeds id_name, and etIdno below feeds id_no.
     */
    private InverseBindingListener etFarenNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etFarenName);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setId_name(text);
            }
        }
    };
    private InverseBindingListener etIdnoTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etIdno);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setId_no(text);
            }
        }
    };
    /**
     * etName feeds title, and etPhone below feeds contact.
     */
    private InverseBindingListener etNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etName);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setTitle(text);
            }
        }
    };
    private InverseBindingListener etPhoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            ChangeShopInfoRequestBean data = mData;
            if (data != null) {
                data.setContact(text);
            }
        }
    };

    /**
     * mapBindings walks the root once and fills a 43-slot array: slot 0 is the root, slots 1 to 9
     * are the tagged bound views, and slots 10 to 42 are the ids in sViewsWithIds.
     */
    public ActivityBusinessInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observed local fields, then hands each slot to the base constructor in
        // parameter order. For example, cover comes from slot 13 because sViewsWithIds maps
        // R.id.cover to 13, and etName comes from bound slot 1.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the bound views and the root.
        this.etAccount.setTag(null);
        this.etAddress.setTag(null);
        this.etCompanyAccount.setTag(null);
        this.etDesc.setTag(null);
        this.etDiqu.setTag(null);
        this.etFarenName.setTag(null);
        this.etIdno.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Schedules the first full bind, which fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, which discards the all-ones initial
                // value. 0x2 is still enough to refresh the texts, because executeBindings tests
                // them with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any flag is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setData reports through notifyPropertyChanged. Any other id is
        // ignored, and the method returns false so the caller knows this layout has no such
        // variable.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.ChangeShopInfoRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vallalio.vallalio.bean.ChangeShopInfoRequestBean Data) {
        // The bean is stored before the flag is raised, so a bind that sees the flag also sees the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2 full rebind intact.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the data changed, then schedules
        // executeBindings. Repeated calls before the next frame lead to a single bind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so no change inside the bean ever triggers a
        // rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setData that arrives during the bind
        // then sets fresh flags and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so all nine getters and the text pushes below use the same snapshot.
        com.vallalio.vallalio.bean.ChangeShopInfoRequestBean data = mData;
        java.lang.String dataDescribe = null;
        java.lang.String dataTitle = null;
        java.lang.String dataAccount = null;
        java.lang.String dataLicense_no = null;
        java.lang.String dataId_no = null;
        java.lang.String dataId_name = null;
        java.lang.String dataStreet = null;
        java.lang.String dataContact = null;
        java.lang.String dataAddress = null;

        // Mask 0x3 catches both a new bean and a full invalidation. For example, after setData
        // alone dirtyFlags is 0x1: it passes this test but skips the watcher block below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so every bound view ends up with empty
                // text.
                if (data != null) {
                    // read data.describe
                    dataDescribe = data.getDescribe();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.account
                    dataAccount = data.getAccount();
                    // read data.license_no
                    dataLicense_no = data.getLicense_no();
                    // read data.id_no
                    dataId_no = data.getId_no();
                    // read data.id_name
                    dataId_name = data.getId_name();
                    // read data.street
                    dataStreet = data.getStreet();
                    // read data.contact
                    dataContact = data.getContact();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves a view untouched when its text already equals the new value, so an
            // unchanged value does not fire the write-back watchers.
            TextViewBindingAdapter.setText(this.etAccount, dataAccount);
            TextViewBindingAdapter.setText(this.etAddress, dataStreet);
            TextViewBindingAdapter.setText(this.etCompanyAccount, dataLicense_no);
            TextViewBindingAdapter.setText(this.etDesc, dataDescribe);
            TextViewBindingAdapter.setText(this.etDiqu, dataAddress);
            TextViewBindingAdapter.setText(this.etFarenName, dataId_name);
            TextViewBindingAdapter.setText(this.etIdno, dataId_no);
            TextViewBindingAdapter.setText(this.etName, dataTitle);
            TextViewBindingAdapter.setText(this.etPhone, dataContact);
        }
        // Runs only on a full invalidation: the constructor's first bind or a later invalidateAll.
        // Because this block comes after the texts are set, the first fill does not echo back into
        // the bean.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the InverseBindingListener is supplied; the three callback slots are null.
            // setTextWatcher replaces the watcher it added before, so repeated invalidateAll calls
            // do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCompanyAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCompanyAccountTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDiqu, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDiquTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFarenName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFarenNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdno, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etIdnoTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
