package com.vallalio.vallalio.ui.msg;

import static com.vallalio.vallalio.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.sale.GroupMsgActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The Msg tab's group-message button: shown to shop owners once the user centre arrives (hidden by default). */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null); // see ChatActivityTest.mainStarted
        StandIns.start();
        StandIns.agree();
    }

    @After
    public void tearDown() {
        // this test's screens stay subscribed to the bus; later tests get one of their own
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        DataBaseManager.closeDataBase();
    }

    @Test
    public void ownersWriteToTheirCustomers() {
        StandIns.login("13800000002");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MsgFragment).findFirst().get().getView().findViewById(R.id.iv_groupmsg);
        settle(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        assertEquals(GroupMsgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
