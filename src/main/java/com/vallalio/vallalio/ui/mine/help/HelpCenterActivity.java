/*
 * Help center menu that inflates either the shop or the user section from a view stub, depending
 * on the intent's user type. Each entry routes to AnswerActivity with a question type, to the
 * teaching video screen, to the dialer, or to FeedbackActivity. The user type is forwarded on
 * every answer and feedback launch, so those screens pick matching colours, titles and categories.
 */
package com.vallalio.vallalio.ui.mine.help;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.databinding.ActivityHelpCenterBinding;
import com.vallalio.vallalio.databinding.LayoutHelpCenterShopBinding;
import com.vallalio.vallalio.databinding.LayoutHelpCenterUserBinding;
import com.vallalio.vallalio.ui.MainViewModel;
import com.vallalio.vallalio.ui.sale.OpenShopTeachActivity;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

public class HelpCenterActivity extends BaseActivity<ActivityHelpCenterBinding, MainViewModel> implements View.OnClickListener {
    private int mUserType;

    @Override
    protected int initLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.llPhone.setOnClickListener(this);
        binding.llFankui.setOnClickListener(this);
        mUserType=getIntent().getIntExtra("key_user_type", 1);
        // User type 1 inflates the shop stub and wires five entries; any other value inflates the
        // user stub and wires seven. Only one stub is inflated, so only its rows get this
        // listener.
        if(mUserType==1){
            LayoutHelpCenterShopBinding shopBinding = DataBindingUtil.getBinding(binding.vsShop.getViewStub().inflate());
            shopBinding.llChufa.setOnClickListener(this);
            shopBinding.llSale.setOnClickListener(this);
            shopBinding.llAccount.setOnClickListener(this);
            shopBinding.llKehu.setOnClickListener(this);
            shopBinding.llVideo.setOnClickListener(this);
        }else{
            LayoutHelpCenterUserBinding userBinding = DataBindingUtil.getBinding(binding.vsUser.getViewStub().inflate());
            userBinding.llInvite.setOnClickListener(this);
            userBinding.llPush.setOnClickListener(this);
            userBinding.llZhanghao.setOnClickListener(this);
            userBinding.llGouwu.setOnClickListener(this);
            userBinding.llPeisong.setOnClickListener(this);
            userBinding.llPay.setOnClickListener(this);
            userBinding.llService.setOnClickListener(this);
        }
        // Reads the cached user center JSON to show the support phone number. The text shown here
        // is exactly what the dial entry later uses.
        UserCenterBean userCenterBean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_usercenter_info", ""), UserCenterBean.class);
        binding.tvKefuPhone.setText(userCenterBean.getKefu_phone());

    }

    @Override
    public void onClick(View v) {
        // Shop and user rows share cases in pairs. For example, ll_sale (shop) and ll_push (user)
        // both send key_type 2, and AnswerActivity turns that into a different title depending on
        // the user type passed with it.
        switch (v.getId()){
            case R.id.ll_chufa:
            case R.id.ll_invite:
                startActivity(new Intent(this, AnswerActivity.class).putExtra("key_user_type", mUserType).putExtra("key_type",1));
                break;
            case R.id.ll_sale:
            case R.id.ll_push:
                startActivity(new Intent(this, AnswerActivity.class).putExtra("key_user_type", mUserType).putExtra("key_type",2));
                break;
            case R.id.ll_account:
            case R.id.ll_zhanghao:
                startActivity(new Intent(this, AnswerActivity.class).putExtra("key_user_type", mUserType).putExtra("key_type",3));
                break;
            case R.id.ll_kehu:
            case R.id.ll_gouwu:
                startActivity(new Intent(this, AnswerActivity.class).putExtra("key_user_type", mUserType).putExtra("key_type",4));
                break;
            case R.id.ll_video:
                startActivity(new Intent(this, OpenShopTeachActivity.class));
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + binding.tvKefuPhone.getText().toString().trim()));
                startActivity(intent);
                break;
            // Types 5 to 7 exist only in the user section, matching the extra titles
            // AnswerActivity has for non-shop users.
            case R.id.ll_peisong:
                startActivity(new Intent(this, AnswerActivity.class).putExtra("key_user_type", mUserType).putExtra("key_type",5));
                break;
            case R.id.ll_pay:
                startActivity(new Intent(this, AnswerActivity.class).putExtra("key_user_type", mUserType).putExtra("key_type",6));
                break;
            case R.id.ll_service:
                startActivity(new Intent(this, AnswerActivity.class).putExtra("key_user_type", mUserType).putExtra("key_type",7));
                break;
            case R.id.ll_fankui:
                // Feedback gets only the user type, which sets its colours and the category list
                // it requests.
                startActivity(new Intent(this, FeedbackActivity.class).putExtra("key_user_type", mUserType));
                break;
        }
    }
}
