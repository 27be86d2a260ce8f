/*
 * Drives ReportShopActivity for shop 1 as the logged-in buyer, who picks a reason, types a
 * description, adds photos and submits. setUp stores an upload token from getQiniuToken under
 * qiniu_token before building the activity, then waits until the reason list has loaded.
 * pickPhotos answers the picture picker's for-result Intent with temporary files. The first test
 * then uses the server returned by StandIns.start to check that every key in the submitted
 * pic_addr names an uploaded file. The second test checks that a missing description is reported
 * before missing photos.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Report a shop with a reason, a description and 1-3 photos uploaded first. */
@RunWith(RobolectricTestRunner.class)
public class ReportShopActivityTest {

    private StubServer server;
    private ReportShopActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        RequestBean bean = new RequestBean();
        bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Stored before the activity is built, so the token is already in preferences when the
        // screen uploads photos on submit.
        SPUtils.put(App.getInstance(), "qiniu_token", Api.getInstance().apiService().getQiniuToken(bean).toBlocking().first().getData().getToken());
        activity = Robolectric.buildActivity(ReportShopActivity.class,
                new Intent().putExtra("id", 1).putExtra("key_user_type", 1)).setup().get();
        StandIns.await(() -> activity.binding.rvType.getAdapter().getItemCount() > 0);
    }

    /** Taps the add-picture tile and answers the picker with photos written here. */
    private void pickPhotos(int count) throws Exception {
        // the picker ignores a tap within 600 ms of its last one; let time pass as between taps
        while (DoubleUtils.isFastDoubleClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 0 of the picture list is the add tile.
        activity.binding.rvAddPic.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker Intent is taken so receiveResult can answer that exact request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            File photo = File.createTempFile("report", ".jpg");
            // The last byte is the loop index n, so each file's content differs from the others.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) n});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // putIntentResult packs the picked media into the result Intent the activity reads.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void reportWithReasonTextAndPhotos() throws Exception {
        assertEquals(3, activity.binding.rvType.getAdapter().getItemCount());
        // Position 2 is the third of the three reasons, and it is checked after submitting as
        // type_id "3".
        activity.binding.rvType.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.binding.etContent.setText("商品与描述不符");
        pickPhotos(2);
        // Two photos plus the add tile give 3 items.
        assertEquals(3, activity.binding.rvAddPic.getAdapter().getItemCount());
        activity.binding.tvComm.performClick();
        StandIns.await(activity::isFinishing);
        assertEquals("您的举报已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("3", activity.binding.getData().getType_id());
        String[] pics = activity.binding.getData().getPic_addr();
        assertEquals(2, pics.length);
        // Each key in pic_addr must match a file the server received.
        for (String key : pics) assertNotNull(server.uploadedFile(key));
    }

    @Test
    public void descriptionAndPhotoAreRequired() throws Exception {
        // The description is checked first, so an empty form reports only the missing text.
        activity.binding.tvComm.performClick();
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());
        activity.binding.etContent.setText("服务态度差");
        activity.binding.tvComm.performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Nothing was uploaded and the screen stays open, so pic_addr is still null.
        assertTrue(activity.binding.getData().getPic_addr() == null);
    }
}
