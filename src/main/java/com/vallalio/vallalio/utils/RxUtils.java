package com.vallalio.vallalio.utils;

import android.content.Context;

import com.vallalio.vallalio.App;

/**
 * Holds the application context for RxToast. init runs once the policy is accepted
 * (App.initSDK); until then the App instance itself is used.
 */
public class RxUtils {

    private static Context context;

    /**
     * 初始化工具类
     */
    public static void init(Context context) {
        RxUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context != null ? context : App.getInstance();
    }
}
