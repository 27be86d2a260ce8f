/*
 * Gives typed access to the views of the dialog_shop_order_detail layout, including a stub for a
 * rider section, and holds one bindable OrderDetailResultBean. The constructor stores each view
 * passed by a concrete subclass in a final field, and setData is left abstract so that subclass
 * decides what storing a bean does, while getData just reads mData. The static inflate overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with this layout's id; bind does the same
 * for a tree that was inflated earlier.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderDetailResultBean;

public abstract class DialogShopOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddressRight;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llBeizhu;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final LinearLayout llFisrt;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llHandle;

    @NonNull
    public final LinearLayout llHongbao;

    @NonNull
    public final LinearLayout llShop;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RecyclerView rlTuijian;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView shopname;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressInfo;

    @NonNull
    public final TextView tvBeizhu;

    @NonNull
    public final TextView tvCloseTime;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDefaulted;

    @NonNull
    public final TextView tvDetailed;

    @NonNull
    public final TextView tvDianpYouh;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvHongbao;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvJubao;

    @NonNull
    public final TextView tvNamePhone;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPriceFlag;

    @NonNull
    public final TextView tvProductInfo;

    @NonNull
    public final TextView tvRealPayment;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTuikuan;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvYunfei;

    /**
     * Wraps a ViewStub rather than a real view; the stub's own binding exists only after the stub
     * inflates, so code reaching into it has to allow for null.
     */
    @NonNull
    public final ViewStubProxy vsRider;

    @Bindable
    protected OrderDetailResultBean mData;

    protected DialogShopOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAddressRight, LinearLayout ll, LinearLayout llBeizhu, LinearLayout llBg,
        LinearLayout llCenter, LinearLayout llFisrt, LinearLayout llFunction,
        LinearLayout llHandle, LinearLayout llHongbao, LinearLayout llShop, RelativeLayout rlAddress,
        RecyclerView rlTuijian, RecyclerView rv, TextView shopname, TextView tvAddress,
        TextView tvAddressInfo, TextView tvBeizhu, TextView tvCloseTime, TextView tvCopy,
        TextView tvCreateTime, TextView tvDefaulted, TextView tvDetailed, TextView tvDianpYouh,
        TextView tvFour, TextView tvHongbao, TextView tvIncome, TextView tvJubao,
        TextView tvNamePhone, TextView tvOne, TextView tvOrderNo, TextView tvPayment,
        TextView tvPriceFlag, TextView tvProductInfo, TextView tvRealPayment, TextView tvStatus,
        TextView tvThree, TextView tvTotalMoney, TextView tvTuikuan, TextView tvTwo, TextView tvType,
        TextView tvYunfei, ViewStubProxy vsRider) {
        // The base class receives the component, root and observed field count before the many
        // view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressRight = ivAddressRight;
        this.ll = ll;
        this.llBeizhu = llBeizhu;
        this.llBg = llBg;
        this.llCenter = llCenter;
        this.llFisrt = llFisrt;
        this.llFunction = llFunction;
        this.llHandle = llHandle;
        this.llHongbao = llHongbao;
        this.llShop = llShop;
        this.rlAddress = rlAddress;
        this.rlTuijian = rlTuijian;
        this.rv = rv;
        this.shopname = shopname;
        this.tvAddress = tvAddress;
        this.tvAddressInfo = tvAddressInfo;
        this.tvBeizhu = tvBeizhu;
        this.tvCloseTime = tvCloseTime;
        this.tvCopy = tvCopy;
        this.tvCreateTime = tvCreateTime;
        this.tvDefaulted = tvDefaulted;
        this.tvDetailed = tvDetailed;
        this.tvDianpYouh = tvDianpYouh;
        this.tvFour = tvFour;
        this.tvHongbao = tvHongbao;
        this.tvIncome = tvIncome;
        this.tvJubao = tvJubao;
        this.tvNamePhone = tvNamePhone;
        this.tvOne = tvOne;
        this.tvOrderNo = tvOrderNo;
        this.tvPayment = tvPayment;
        this.tvPriceFlag = tvPriceFlag;
        this.tvProductInfo = tvProductInfo;
        this.tvRealPayment = tvRealPayment;
        this.tvStatus = tvStatus;
        this.tvThree = tvThree;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTuikuan = tvTuikuan;
        this.tvTwo = tvTwo;
        this.tvType = tvType;
        this.tvYunfei = tvYunfei;
        this.vsRider = vsRider;
    }

    /**
     * Null is allowed; what else happens on a new bean is left to the subclass.
     */
    public abstract void setData(@Nullable OrderDetailResultBean data);

    @Nullable
    public OrderDetailResultBean getData() {
        // Returns what setData last stored, or null if it was never called.
        return mData;
    }

    @NonNull
    public static DialogShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the caller chooses only the parent and whether the root is
        // attached to it.
        return ViewDataBinding.<DialogShopOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root unattached, so the dialog code must
        // place it.
        return ViewDataBinding.<DialogShopOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_order_detail, null, false, component);
    }

    public static DialogShopOrderDetailBinding bind(@NonNull View view) {
        // Same default-component lookup as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShopOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base result is cast to this type, so the view should be the root of a
        // dialog_shop_order_detail tree.
        return (DialogShopOrderDetailBinding)bind(component, view, R.layout.dialog_shop_order_detail);
    }
}
