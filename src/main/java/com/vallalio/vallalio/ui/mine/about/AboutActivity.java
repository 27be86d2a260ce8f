/*
 * Shows the about screen: the support phone read from cached user-centre JSON, the app version,
 * and rows that open policy pages, an update download, the app-market listing or the dialer. One
 * click listener, onClick, routes every row by view id. The update row compares the installed
 * version with a version and download URL already saved in preferences, so it makes no network
 * request of its own. The class also implements a share-result callback that only shows a toast,
 * and a dialog-button callback that clears the cache when the confirm button is pressed.
 */
package com.vallalio.vallalio.ui.mine.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.bean.VersionBean;
import com.vallalio.vallalio.databinding.ActivityAboutBinding;
import com.vallalio.vallalio.ui.MainViewModel;
import com.vallalio.vallalio.ui.WebViewActivity;
import com.vallalio.vallalio.utils.CacheUtil;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.util.HashMap;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, MainViewModel> implements View.OnClickListener, PlatformActionListener, DialogUtils.DialogButtonClickListener {

    private int mUserType;

    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.sv.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        binding.llComment.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.llShopPolicy.setOnClickListener(this);
        binding.llPrivatePolicy.setOnClickListener(this);
        binding.llUserPolicy.setOnClickListener(this);
        binding.llUpdate.setOnClickListener(this);

        // The support phone shown here is later read back from the text view by the phone row, so
        // the dial intent uses this value.
        UserCenterBean userCenterBean = GsonUtils.jsonToBean((String) SPUtils.get(AboutActivity.this, "key_usercenter_info", ""), UserCenterBean.class);
        binding.tvKefuPhone.setText(userCenterBean.getKefu_phone());
        // The label takes the same "v" + version form that the update check compares against the
        // saved version.
        binding.tvVersion.setText("v" + CoreUtils.getVersion());


        viewModel.versionBeanMutableLiveData.observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean versionBean) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shop_policy:
                // The three policy rows all open WebViewActivity and differ only in the integer
                // passed under "data".
                startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 3));
                break;
            case R.id.ll_private_policy:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 1));
                break;
            case R.id.ll_user_policy:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 2));
                break;
            case R.id.ll_update:


                String currentVersion = (String) SPUtils.get(App.getInstance(), "key_version", "");
                String currentDownloadUrl = (String) SPUtils.get(App.getInstance(), "key_download_url", "");

                // The check tests only whether the two strings are equal, not which version is
                // newer. For example, an installed 1.2 gives "v1.2"; a saved "v1.3" shows the
                // download dialog, and a saved "v1.2" shows the up-to-date toast instead.
                if (!(("v" + CoreUtils.getVersion()).equals(currentVersion))) {
                    // downloadOnly takes the saved URL directly, so the library shows the prompt
                    // and downloads without fetching any version data itself.
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create().setTitle("更新提示").setContent("有新的版本啦，是否需要更新").setDownloadUrl(currentDownloadUrl))
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            })
                            .executeMission(this);
                } else {
                    RxToast.info("已经是最新版本");
                }
                break;
            case R.id.ll_comment:
                try {
                    // The market: scheme is handed to whatever app-store app is installed, with
                    // this app's package name as the listing id.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    RxToast.info("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; trim drops spaces around the shown text.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvKefuPhone.getText().toString().trim())));
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        RxToast.success("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        RxToast.info("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        RxToast.success("取消分享");
    }

    @Override
    public void onButtonClick(View v, RequestBean requestBean) {
        // Only the confirm button clears the cache; any other button in the dialog does nothing
        // here. The size label is then reset by hand rather than measured again.
        if (v.getId() == R.id.textview_dialog_sure) {
            CacheUtil.clearAllCache(this);
            binding.tvCache.setText("0.0MB");
            RxToast.success("清理缓存成功");
        }
    }
}
