/*
 * Writes error-level messages under one fixed tag, and only while the debug switch is on.
 */
package com.vallalio.vallalio.utils;

import android.util.Log;

import com.vallalio.vallalio.App;

/**
 * Logs only while App.IS_DEBUG is on.
 */
public class LogUtils {
    private static final String TAG = "vallalio";

    public static void e(String msg) {
        if (App.IS_DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
