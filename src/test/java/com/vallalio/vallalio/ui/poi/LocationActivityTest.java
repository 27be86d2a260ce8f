/*
 * Tests the map location picker. place(...) is given a fix and a city before each activity is
 * built, and settle polls until the address label under tv_loc shows a match. Moving the map
 * camera makes the label follow the new centre. btn_sure then returns RESULT_OK with a
 * LocationBean as JSON in the "location" extra. The second test covers an empty fix, where
 * confirming only toasts and the screen stays open, and refused location permissions, where the
 * screen closes.
 */
package com.vallalio.vallalio.ui.poi;

import static com.vallalio.vallalio.Screens.place;
import static com.vallalio.vallalio.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.LocationBean;
import com.vallalio.vallalio.utils.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The map location picker (opened by OpenShopActivity for a result): fix, drag, confirm. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void dragTheMapAndConfirm() {
        place(true, "30.27736", "120.16505", "杭州市");
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TextView address = activity.findViewById(R.id.tv_loc);
        // contains is used because the first label may carry more text than this intersection.
        settle(() -> address.getText().toString().contains("中山北路与环城北路交叉口"));

        ((MapView) activity.findViewById(R.id.mapView)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.25968, 120.16582), 16));
        // The camera move in code plays the part of a drag; the label must then equal the full
        // address of the new centre.
        settle(() -> "浙江省杭州市上城区湖滨街道东坡路与平海路口".equals(address.getText().toString()));
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the picked place as a JSON string, parsed back into LocationBean.
        LocationBean picked = GsonUtils.jsonToBean(shadowOf(activity).getResultIntent().getStringExtra("location"), LocationBean.class);
        assertEquals("上城区", picked.getDistrict());
        assertEquals("湖滨街道", picked.getTown());
        assertEquals("东坡路与平海路口", picked.getAddress());
        // The latitude is a string and comes back as the camera target was written.
        assertEquals("30.25968", picked.getLatitude());
    }

    @Test
    public void noFixNoConfirmAndRefusedPermissionCloses() {
        place(true, "", "", "");
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // A condition that is true at once just lets pending work run before the tap.
        settle(() -> true);
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals("位置获取失败，请退出重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Permissions are refused on the application before the next build, and the result
        // callback is then called by hand with the activity's own request code.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationActivity refused = Robolectric.buildActivity(LocationActivity.class).setup().get();
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        refused.onRequestPermissionsResult(LocationActivity.REQUEST_CODE, perms,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限获取失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }
}
