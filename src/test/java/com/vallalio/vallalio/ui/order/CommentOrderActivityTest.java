/*
 * Rates a completed order with text, a score and one photo, then checks the shop's view of that
 * rating. setUp stores an upload token fetched from the server under "qiniu_token", creates a
 * completed order and opens the rating screen for it. It waits until the content is visible and
 * the rider name is filled. pickPhoto waits out the picker's double-tap guard, taps the add cell
 * and answers the picker's intent with a small temporary image. The server returned by start is
 * kept so the uploaded file can be looked up by URL afterwards.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.order.adapter.ShowImageListAdapter;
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
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Rate a done order with a photo (CommentOrderActivity), then the shop views it (WatchOrderCommentActivity). */
@RunWith(RobolectricTestRunner.class)
public class CommentOrderActivityTest {

    /**
     * Returned by StandIns.start and used to confirm that the picture the shop sees was really
     * uploaded.
     */
    private StubServer server;
    private int id;
    private CommentOrderActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
        Orders.login();
        RequestBean r = new RequestBean();
        r.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // The upload token is fetched here because the screen reads it from preferences when
        // sending the photo. textAndPhotoAreRequired overwrites it to force a failed upload.
        SPUtils.put(App.getInstance(), "qiniu_token",
                Api.getInstance().apiService().getQiniuToken(r).toBlocking().first().getData().getToken());
        id = Orders.done(true);
        // as the order detail's 去评价 opens it
        activity = Robolectric.buildActivity(CommentOrderActivity.class,
                new Intent().putExtra("id", id).putExtra("deliver_id", "6")).setup().get();
        // The screen is ready only when its content is visible and the rider name has loaded,
        // which are the things the tests read first.
        StandIns.await(() -> activity.findViewById(R.id.ll).getVisibility() == View.VISIBLE
                && text(activity, R.id.tv_name).length() > 0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the list out in a 1080 by 1000 area so the requested row has a view holder
     * to return.
     */
    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks one photo through the picker's result, as PictureSelector returns it. */
    private void pickPhoto() throws Exception {
        // the picker ignores a tap within 600 ms of its last one; let time pass as between taps
        while (DoubleUtils.isFastDoubleClick()) {
            // Each pass advances the main looper's clock a second until the picker's guard no
            // longer treats the next tap as a double tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // One more second passes, because the loop's own check counts as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first cell of the picture list is tapped to start the picker.
        row(activity, R.id.rv_add_pic, 0).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The temporary file only has to exist and hold some bytes. Its content is what gets
        // uploaded.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker's result carries the chosen media as a parcelable list under
        // "extra_result_media".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    @Test
    public void rateWithPhotoThenShopViewsIt() throws Exception {
        assertEquals("骑手张三", text(activity, R.id.tv_name));
        // The completed order has exactly one product to rate.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.product_edit)).setText("水很好喝");
        ((RatingBar) activity.findViewById(R.id.quality_score)).setRating(5);
        pickPhoto();
        activity.findViewById(R.id.tv_comm).performClick();
        // A successful rating finishes the screen. The photo upload happens before that, so the
        // test has to wait.
        StandIns.await(() -> activity.isFinishing());
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());

        // the shop's detail offers 查看评价, which shows the comment
        StandIns.login("13800000002");
        // key_user_type 2 opens the detail as the shop sees it.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("key_user_type", 2)).setup().get();
        // The action button reads as the view-comment action only once the detail has loaded.
        StandIns.await(() -> "查看评价".equals(text(detail, R.id.tv_one)));
        detail.findViewById(R.id.tv_one).performClick();
        WatchOrderCommentActivity watch = Robolectric.buildActivity(WatchOrderCommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIns.await(() -> watch.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals("水很好喝", text(watch, R.id.product_edit));
        ShowImageListAdapter pics = (ShowImageListAdapter) ((RecyclerView) watch.findViewById(R.id.rv_pic)).getAdapter();
        assertEquals(1, pics.getData().size());
        // The picture URL shown to the shop must map to a file the server received.
        assertNotNull(server.uploadedFile(pics.getData().get(0)));
        assertTrue(text(watch, R.id.tv_time).length() > 0);
    }

    @Test
    public void textAndPhotoAreRequired() throws Exception {
        activity.findViewById(R.id.tv_comm).performClick();
        // The text is checked before the photo.
        assertEquals("请输入要评价商品的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.product_edit)).setText("不错");
        activity.findViewById(R.id.tv_comm).performClick();
        assertEquals("请上传照片或视频", ShadowToast.getTextOfLatestToast());

        // An upload token the server does not issue makes the photo upload fail.
        SPUtils.put(App.getInstance(), "qiniu_token", "stubak:forged:e30=");
        pickPhoto();
        activity.findViewById(R.id.tv_comm).performClick();
        // The failure arrives asynchronously with the upload reply.
        StandIns.await(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order's comment value stays 0, so nothing is recorded after a failed upload.
        assertEquals(0, Orders.detail(id).getOrder().getComment());
    }
}
