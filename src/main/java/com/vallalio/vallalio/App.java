/*
 * Application entry point that keeps itself in a static instance and starts the push, map and
 * location, crash-reporting and MobSDK libraries only after the stored flag key_agree_policy is
 * true. onCreate sets sInstance before it reads the flag, so getInstance is non-null while initSDK
 * runs. initSDK gives each library's privacy consent before that library's init call. Because
 * initSDK is public, it can also be called directly later.
 */
package com.vallalio.vallalio;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.vallalio.vallalio.utils.PathUtil;
import com.vallalio.vallalio.utils.RxUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends Application {

    // 是否是debug状态
    public static boolean IS_DEBUG = true;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        boolean hasPermission = (boolean) SPUtils.get(this, "key_agree_policy", false);
        if (hasPermission) {
            initSDK();
        }
    }

    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    public void initSDK() {
        RxUtils.init(getInstance());
        PathUtil.getInstance().init(getInstance());
        MobSDK.submitPolicyGrantResult(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        JCollectionAuth.setAuth(getInstance(), true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getInstance());
        AMapLocationClient.updatePrivacyShow(getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(getInstance(), true);
        ServiceSettings.updatePrivacyShow(getInstance(), true, true);
        ServiceSettings.updatePrivacyAgree(getInstance(), true);
        CrashReport.initCrashReport(getInstance(), "YOUR_BUGLY_APP_ID", false);
    }

}
