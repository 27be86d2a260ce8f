package com.vallalio.vallalio.ui.active.card;

import android.content.Context;
import android.util.TypedValue;

/**
 * Shared settings of the card stack: how many cards show, and how much each card below the top
 * one shrinks and moves down.
 */
public class CardConfig {
    public static int MAX_SHOW_COUNT;
    public static float SCALE_GAP;
    public static int TRANS_Y_GAP;

    public static void initConfig(Context context) {
        MAX_SHOW_COUNT = 3;
        SCALE_GAP = 0.05f;
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }
}
