/*
 * Opens NavigationActivity with a location as JSON in the "location" extra, then taps the navigate
 * button twice. With no map app installed, the tap only toasts. After a map app's package is
 * registered with the shadow package manager, the tap offers a chooser, and its entry starts an
 * intent aimed at that package with the coordinates in its data. There is no setUp, so
 * StandIns.start runs inside the single test.
 */
package com.vallalio.vallalio.ui.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A chat's location shown on the map (ChatActivity's location message), navigated with a map app. */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {


    @Test
    public void navigateWithAnInstalledMapApp() throws Exception {
        StandIns.start();
        Intent intent = new Intent(App.getInstance(), NavigationActivity.class)
                .putExtra("location", "{\"latitude\":30.27159,\"longitude\":120.16335,\"address\":\"体育场路与延安路交叉口\",\"name\":\"武林广场\"}");
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_daohang).performClick();
        assertEquals("请安装地图客户端后重试！", ShadowToast.getTextOfLatestToast());

        PackageInfo tencent = new PackageInfo();
        tencent.packageName = "com.tencent.map";
        // Registering the package makes it visible to the installed-app check behind the navigate
        // tap.
        shadowOf(App.getInstance().getPackageManager()).installPackage(tencent);
        activity.findViewById(R.id.tv_daohang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lv_tengxun).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.map", map.getPackage());
        // The coordinates appear as latitude then longitude, taken from the JSON extra.
        assertTrue(map.getDataString().contains("tocoord=30.27159,120.16335"));
    }
}
