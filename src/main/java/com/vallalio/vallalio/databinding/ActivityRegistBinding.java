/*
 * Declares the registration screen's binding. It has public fields for nineteen views of
 * activity_regist, plus a bindable RegistRequestBean that a subclass fills from and writes back
 * to. The constructor only stores the views. setData is left to subclasses, and getData returns
 * whatever is currently in mData. The static inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the ViewDataBinding helpers with R.layout.activity_regist.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.RegistRequestBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etMessageCode;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etPicCode;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final ImageView ivPicCode;
    @NonNull
    public final TextView nicheng;
    @NonNull
    public final RelativeLayout rlPicYz;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvCodeLogin;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvGotoLogin;
    @NonNull
    public final TextView tvPrivateAgreement;
    @NonNull
    public final Button tvRegister;
    @NonNull
    public final TextView tvUserAgreement;
    @Bindable
    protected RegistRequestBean mData;

    /**
     * View parameters arrive in alphabetical field order, and each is assigned unchanged to its
     * final field. _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cb, EditText etInviteCode, EditText etMessageCode, EditText etPhoneNumber,
        EditText etPicCode, EditText etUsername, RoundedImageView ivHead, ImageView ivPicCode,
        TextView nicheng, RelativeLayout rlPicYz, TitleBar titleBar, TextView tvAgree,
        TextView tvCodeLogin, TextView tvForgetPassword, TextView tvGetCode, TextView tvGotoLogin,
        TextView tvPrivateAgreement, Button tvRegister, TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.etInviteCode = etInviteCode;
        this.etMessageCode = etMessageCode;
        this.etPhoneNumber = etPhoneNumber;
        this.etPicCode = etPicCode;
        this.etUsername = etUsername;
        this.ivHead = ivHead;
        this.ivPicCode = ivPicCode;
        this.nicheng = nicheng;
        this.rlPicYz = rlPicYz;
        this.titleBar = titleBar;
        this.tvAgree = tvAgree;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGetCode = tvGetCode;
        this.tvGotoLogin = tvGotoLogin;
        this.tvPrivateAgreement = tvPrivateAgreement;
        this.tvRegister = tvRegister;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * ActivityRegistBindingImpl implements this by storing the bean, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setData(@Nullable RegistRequestBean data);

    @Nullable
    public RegistRequestBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. The four-argument variant performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and must be
        // placed by the caller.
        return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
    }

    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing hierarchy. The cast relies on the view having been inflated from
        // activity_regist.
        return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
    }
}
