package com.vallalio.vallalio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import q.rorbin.badgeview.QBadgeView;

/** Test support: finding and waiting for what a screen shows, and the device's place. */
public final class Screens {
    private Screens() {
    }

    /** Location permission and a fix at lat/lng in city, or none. */
    public static void place(boolean permitted, String lat, String lng, String city) {
        if (permitted) {
            shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        App.getInstance().getSharedPreferences("stubs", Context.MODE_PRIVATE).edit()
                .putString("amap_lat", lat).putString("amap_lng", lng).putString("amap_city", city).commit();
    }

    /** Like StandIns.await, letting the frame clock run so lists lay out. */
    public static void settle(BooleanSupplier condition) {
        StandIns.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The TextView under root showing exactly text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The list row (RecyclerView item) holding v. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row at a position, scrolled into view. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Dismisses every dialog still showing, and lets the windows go so DialogUtils forgets them. */
    public static void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The number of the badge bound to target (stand-in QBadgeView; -1 a dot, 0 none). */
    public static int badge(View target) {
        Object drawable = ((Map<?, ?>) ReflectionHelpers.getStaticField(QBadgeView.class, "BOUND")).get(target);
        return drawable == null ? 0 : (int) ReflectionHelpers.getField(ReflectionHelpers.getField(drawable, "this$0"), "mBadgeNumber");
    }
}
