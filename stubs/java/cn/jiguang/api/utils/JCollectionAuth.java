/*
 * Stand-in for JCore (cn.jiguang, not served by Maven Central): the user's consent to the push
 * SDK's data collection, kept in memory.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
