/*
 * Typed view holder for the activity_forget_pwd layout: it exposes the phone, SMS-code, password
 * and confirm-password fields, the title bar and two text views as final fields, and holds one
 * bindable ModifyPwdRequestBean. Callers get an instance through the static inflate or bind
 * factories. Each factory passes R.layout.activity_forget_pwd to the ViewDataBinding machinery and
 * casts the result. The concrete subclass finds the views and implements setData.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ModifyPwdRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * @desc data binding忘记密码框层,绑定类自动生成
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {

    public final EditText etConfirmPassword;
    public final EditText etMessageCode;
    public final EditText etPassword;
    public final EditText etPhoneNumber;
    public final TitleBar titleBar;
    public final TextView tvComm;
    public final TextView tvGetYzm;
    /**
     * The only variable shared with the subclass: setData stores into it, getData reads it, and
     * the edit fields write typed text back into it.
     */
    @Bindable
    protected ModifyPwdRequestBean mData;

    /**
     * Stores the views the subclass has already found and forwards localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected ActivityForgetPwdBinding(Object bindingComponent, View root, int localFieldCount
            , EditText etConfirmPassword, EditText etMessageCode, EditText etPassword, EditText etPhoneNumber
            , TitleBar titleBar, TextView tvComm, TextView tvGetYzm) {
        super(bindingComponent, root, localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etMessageCode = etMessageCode;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.titleBar = titleBar;
        this.tvComm = tvComm;
        this.tvGetYzm = tvGetYzm;
    }

    public abstract void setData(ModifyPwdRequestBean data);

    /**
     * Returns whatever setData last stored, or null before the first call.
     */
    public ModifyPwdRequestBean getData() {
        return mData;
    }

    /**
     * Convenience overload that uses the default binding component.
     */
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((ActivityForgetPwdBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent)));
    }

    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ActivityForgetPwdBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, bindingComponent)));
    }

    public static ActivityForgetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPwdBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view, which is expected to be the root of an
        // activity_forget_pwd layout.
        return ((ActivityForgetPwdBinding) (bind(bindingComponent, view, R.layout.activity_forget_pwd)));
    }
}
