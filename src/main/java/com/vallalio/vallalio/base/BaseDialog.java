/*
 * Dialog whose theme and layout come from the caller. Touching outside does not dismiss it, but
 * the back key still cancels it.
 */
package com.vallalio.vallalio.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    private int res;

    public BaseDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }

}
