/*
 * Keeps a list of open activities, fed through addAppActivity and removeAppActivity and guarded by
 * the CoreUtils.class lock. That lock is shared by the static synchronized methods and the block
 * in exitApp. exitApp takes a snapshot of the list, empties it, and finishes every snapshot
 * activity on the main thread. The other methods are stateless checks on the running process,
 * installed packages, phone number format and the device id setting.
 */
package com.vallalio.vallalio.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.vallalio.vallalio.BuildConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * App-wide helpers: version name, the stack of open activities (kept by the base activities),
 * foreground check, installed-app check, phone number check and device id.
 */
public class CoreUtils {

    /**
     * Holds strong references until each activity is removed, and is only touched under the class
     * lock.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * 手机号：1开头的11位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 当前应用版本名，如 1.2.8
     */
    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static synchronized void addAppActivity(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void removeAppActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有打开的页面
     */
    public static void exitApp() {
        final List<Activity> open;
        synchronized (CoreUtils.class) {
            // Copying and then clearing under the lock means that removeAppActivity calls made
            // while activities finish cannot change the list being iterated.
            open = new ArrayList<>(activities);
            activities.clear();
        }
        Runnable finishAll = new Runnable() {
            @Override
            public void run() {
                for (Activity activity : open) {
                    // Activities that are already finishing are skipped, so finish is not called
                    // on them again.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        };
        // 网络线程（登录过期）调用时切到主线程关闭
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishAll.run();
        } else {
            new Handler(Looper.getMainLooper()).post(finishAll);
        }
    }

    /**
     * 应用是否处于后台
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    // Only foreground importance counts as being in front; visible or service
                    // importance reads as background.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // If the app's own process is not listed, it is reported as not in the background.
        return false;
    }

    /**
     * 是否安装了某应用
     */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 手机号格式校验
     */
    public static boolean isPhoneVail(String phone) {
        // The empty check comes first, so null or empty input returns false without reaching the
        // matcher.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
