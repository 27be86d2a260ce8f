/*
 * Stand-in for AMap search (com.amap.api.services; its servers are not reachable here): the
 * privacy consent calls, which have nothing to enable here.
 */
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {
    private ServiceSettings() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
