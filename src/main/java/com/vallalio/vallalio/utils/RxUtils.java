package com.vallalio.vallalio.utils;

import android.content.Context;

/**
 * Holds the application context for the other helpers (RxToast). init runs once the policy is
 * accepted (App.initSDK).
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
        return context;
    }
}
