/*
 * Shows a help answer page in a WebView and picks the title bar colour and title from the intent's
 * user type and question type. User type 1 gets the shop colour and titles for types 1 to 4. Any
 * other user type gets the main colour and titles for types 1 to 7.
 */
package com.vallalio.vallalio.ui.mine.help;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.databinding.ActivityWebviewBinding;
import com.vallalio.vallalio.utils.ScreenUtils;

public class AnswerActivity extends BaseActivity<ActivityWebviewBinding, HelpViewModel> {
    private int mUserType;

    @Override
    protected Class<HelpViewModel> initViewModel() {
        return HelpViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        mUserType=getIntent().getIntExtra("key_user_type", 1);
        int mType=getIntent().getIntExtra("key_type", 1);
        // A question type outside the listed ones sets no title here, but the page is still loaded
        // below.
        if(mUserType==1){
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            if(mType==1){
                binding.titleBar.setTitle("规则处罚");
            }else if(mType==2){
                binding.titleBar.setTitle("营销管理");
            }else if(mType==3){
                binding.titleBar.setTitle("账号管理");
            }else if(mType==4){
                binding.titleBar.setTitle("客户管理");
            }
        }else{
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
            if(mType==1){
                binding.titleBar.setTitle("邀请问题");
            }else if(mType==2){
                binding.titleBar.setTitle("推送问题");
            }else if(mType==3){
                binding.titleBar.setTitle("账号问题");
            }else if(mType==4){
                binding.titleBar.setTitle("购物流程");
            }else if(mType==5){
                binding.titleBar.setTitle("配送方式");
            }else if(mType==6){
                binding.titleBar.setTitle("支付方式");
            }else if(mType==7){
                binding.titleBar.setTitle("售后服务");
            }
        }
        // The identity parameter inverts the user type: user type 1 sends identity 2, and any
        // other value sends identity 1. The question type is passed unchanged, so user type 1 with
        // type 3 requests identity 2 and type 3.
        binding.wv.loadUrl("https://shop-api.example/api/tool/problem?identity="+(mUserType==1?2:1)+"&type="+mType);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_webview;
    }
}
