/*
 * Checks that OpenShopTeachActivity shows the server's two tutorial videos in a grid and that
 * tapping the second starts an ACTION_VIEW intent for its mp4 address with type video/mp4, so the
 * system chooses the player. setUp prepares a user through Sellers.newUser before the screen loads
 * its list.
 */
package com.vallalio.vallalio.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The open-shop tutorials — the server's videos in a grid, a tap plays one in a video app. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopTeachActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newUser();
    }

    @Test
    public void tapPlaysTheTutorial() {
        OpenShopTeachActivity teach = Robolectric.buildActivity(OpenShopTeachActivity.class).setup().get();
        RecyclerView grid = teach.findViewById(R.id.rv);
        // The grid fills after the server answers, so this wait must come before child 1 is
        // clicked.
        StandIns.await(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        Intent play = shadowOf(teach).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://files.example/t2.mp4", play.getDataString());
        assertEquals("video/mp4", play.getType());
    }
}
