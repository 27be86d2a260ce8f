/*
 * Walks FeedbackActivity from choosing a type to a successful submit. Three types load, and
 * tapping the second sets type id "2". Submitting then checks for a description and then for
 * photos, each with its own toast. Media are supplied through onActivityResult. The upload token
 * in shared preferences is first overwritten so that the upload fails and the screen stays open.
 * After Sellers.uploadToken(), the same submit finishes the screen with a success toast.
 */
package com.vallalio.vallalio.ui.mine.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.mine.Accounts;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback of a chosen type with a picture and a video, uploaded first; checks and a failed upload retried. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackWithMedia() throws Exception {
        StandIns.start();
        Accounts.fresh();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("key_user_type", 2)).setup().get();
        BaseQuickAdapter<?, ?> types = (BaseQuickAdapter<?, ?>) screen.binding.rvType.getAdapter();
        Sellers.awaitShown(() -> types.getData().size() == 3);
        assertTrue(Accounts.shows(Accounts.row(screen.binding.rvType, 0), "功能异常"));
        Accounts.row(screen.binding.rvType, 1).performClick();
        // Tapping the second type row sets type id "2" on the bound data.
        assertEquals("2", screen.binding.getData().getType_id());

        screen.binding.tvComm.performClick();
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());
        // The description is typed into the field bound as etPhone.
        screen.binding.etPhone.setText("搜索结果不准");
        screen.binding.tvComm.performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        // the picker's own result path (PictureSelector needs its picker screen)
        screen.onActivityResult(100, Activity.RESULT_OK, Accounts.picked("image/jpeg", "video/mp4"));
        // Picking two files gives three items in the picture adapter.
        assertEquals(3, screen.binding.rvPic.getAdapter().getItemCount());
        // With the stored token overwritten, the media upload fails before the feedback is sent,
        // so the form stays open for a retry.
        SPUtils.put(App.getInstance(), "qiniu_token", "expired");
        screen.binding.tvComm.performClick();
        Sellers.awaitShown(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        Sellers.uploadToken();
        screen.binding.tvComm.performClick();
        Sellers.awaitShown(screen::isFinishing);
        assertEquals("反馈成功，我们会在核实后进行处理", ShadowToast.getTextOfLatestToast());
    }
}
