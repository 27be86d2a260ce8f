/*
 * Stand-in for JPush (cn.jpush, not served by Maven Central). There is no push server here: the
 * state is kept locally in SharedPreferences "jpush". init() generates a registration id once and
 * stores it; setAlias/deleteAlias store or remove the alias.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean sDebugMode;

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("registration_id")) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        if (sDebugMode) {
            Log.d(TAG, "init, registration id " + prefs.getString("registration_id", ""));
        }
    }

    /** "" until init() has run. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        if (sDebugMode) {
            Log.d(TAG, "setAlias #" + sequence + " " + alias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        if (sDebugMode) {
            Log.d(TAG, "deleteAlias #" + sequence);
        }
    }
}
