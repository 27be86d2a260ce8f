/*
 * Checks the nearby-place picker. With a fix, the list fills with places around it. After the map
 * camera moves, the list is replaced by places around the new centre, and tapping a row returns
 * RESULT_OK with a PoiItemV2 as JSON in the "location" extra. Two more builds with other fixes
 * check a second city's places and a place with nothing within 5 km, which only toasts.
 */
package com.vallalio.vallalio.ui.poi;

import static com.vallalio.vallalio.Screens.place;
import static com.vallalio.vallalio.Screens.row;
import static com.vallalio.vallalio.Screens.settle;
import static com.vallalio.vallalio.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The nearby place (POI) picker used by addresses, delivery and chat: search, move, pick. */
@RunWith(RobolectricTestRunner.class)
public class SelectPositionActivityTest {

    @Test
    public void placesNearTheFixThenTheMapCentre() throws Exception {
        StandIns.start();
        place(true, "30.27736", "120.16505", "杭州市");
        SelectPositionActivity activity = Robolectric.buildActivity(SelectPositionActivity.class).setup().get();
        RecyclerView places = activity.findViewById(R.id.rv);
        // settle polls until a row with this title is in the list.
        settle(() -> withText(places, "武林广场") != null);

        ((MapView) activity.findViewById(R.id.bmapView)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.21058, 120.21082), 16));
        // Both conditions together show the list was replaced for the new centre, not added to.
        settle(() -> withText(places, "滨江星光大道") != null && withText(places, "武林广场") == null);
        row(withText(places, "滨江星光大道")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked row comes back as JSON and is parsed into PoiItemV2 to check its snippet.
        PoiItemV2 picked = GsonUtils.jsonToBean(shadowOf(activity).getResultIntent().getStringExtra("location"), PoiItemV2.class);
        assertEquals("江南大道228号", picked.getSnippet());

        // the seed's town (the app's default place) has places of its own
        place(true, "34.441062", "115.655711", "商丘市");
        RecyclerView town = Robolectric.buildActivity(SelectPositionActivity.class).setup().get().findViewById(R.id.rv);
        settle(() -> withText(town, "商丘站") != null);

        // nothing in the place list within 5 km
        place(true, "36.0", "103.8", "兰州市");
        // The activity is not kept; only the toast from the empty search is checked.
        Robolectric.buildActivity(SelectPositionActivity.class).setup();
        settle(() -> "没有查询到数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
