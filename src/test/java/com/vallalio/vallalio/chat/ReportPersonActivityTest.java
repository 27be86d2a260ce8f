/*
 * Opens ChatActivity for partner 2 as the logged-in buyer and taps its title-bar report button. It
 * checks that the started intent carries chat id 10, then builds ReportPersonActivity from that
 * intent and waits for its report types to load. The tests fill the description, attach a photo
 * through the picker's result and submit, checking the toasts for success and for each missing
 * field.
 */
package com.vallalio.vallalio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.dao.DataBaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The buyer reports the shop owner of chat 10 from the chat's title bar, with a photo. */
@RunWith(RobolectricTestRunner.class)
public class ReportPersonActivityTest {

    /**
     * Built anew by setUp for each test, already showing its report types.
     */
    private ReportPersonActivity report;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        // Stores the upload token and user centre as MainActivity would, and gives the test a
        // fresh EventBus and database.
        ChatActivityTest.mainStarted();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("to_user_id", 2)
                .putExtra("identity", 1).putExtra("msg_type", 1)).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rv_msg);
        // The chat's history must have arrived before the title bar is tapped.
        StandIns.await(() -> messages.getAdapter().getItemCount() > 0);
        chat.findViewById(R.id.iv_right).performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        // The report screen receives the chat id (10), not the partner's user id (2).
        assertEquals(10, open.getIntExtra("id", 0));
        report = Robolectric.buildActivity(ReportPersonActivity.class, open).setup().get();
        RecyclerView types = report.findViewById(R.id.rv_type);
        // The report types come from the server, so each test starts only once they are listed.
        StandIns.await(() -> types.getAdapter().getItemCount() > 0);
    }

    private void pickPhoto() throws Exception {
        // the picker ignores a click within 600 ms of its last one (also one of an earlier test)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) report.findViewById(R.id.rv_add_pic)).getChildAt(0).performClick();
        File photo = new File(report.getCacheDir(), "spam.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Answers the picker with one JPEG file, in PictureSelector's result format.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
    }

    @After
    public void tearDown() {
        DataBaseManager.closeDataBase();
    }

    @Test
    public void reportWithPhotoIsSent() throws Exception {
        ((EditText) report.findViewById(R.id.product_edit)).setText("一直发广告");
        pickPhoto();
        report.findViewById(R.id.tv_comm).performClick();
        // The activity finishes only after the report is accepted; await() runs the looper until
        // then.
        StandIns.await(report::isFinishing);
        assertEquals("您的举报已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void descriptionAndPhotoAreRequired() throws Exception {
        // The checks run in order: with no description the first toast names the description. The
        // photo toast appears only once the description is filled.
        report.findViewById(R.id.tv_comm).performClick();
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.product_edit)).setText("一直发广告");
        report.findViewById(R.id.tv_comm).performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        // Neither refused submit closes the screen.
        assertTrue(!report.isFinishing());
    }
}
