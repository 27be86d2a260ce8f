package com.vallalio.vallalio.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the application context (RxUtils.init must have run). Callers on background
 * threads (socket, TTS) are served through the main looper. A new toast replaces the one showing.
 */
public class RxToast {

    private static Toast currentToast;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void error(String message) {
        showToast(message);
    }

    public static void success(String message) {
        showToast(message);
    }

    public static void info(String message) {
        showToast(message);
    }

    public static void warning(String message) {
        showToast(message);
    }

    public static void showToast(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(message);
                }
            });
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(RxUtils.getContext(), message, Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
