/*
 * Stand-in for versionchecklib (com.allenliu.versionchecklib, not served by Maven Central): lets
 * the app supply the update dialog. Its layout must hold views with the ids
 * versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
