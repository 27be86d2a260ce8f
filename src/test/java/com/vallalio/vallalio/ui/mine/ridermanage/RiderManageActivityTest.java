/*
 * Logs in as a shop owner whose rider list holds one pending request, opens the rider management
 * screen and taps agree on the first row. The dialog that opens refuses to confirm until a
 * commission option is picked. After the option is picked and confirmed, the test waits for the
 * row's status to change from 0 to 1. It then checks the stored percent and the agreed label shown
 * on the row.
 */
package com.vallalio.vallalio.ui.mine.ridermanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.RiderManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A rider's guarantee request agreed with a commission. */
@RunWith(RobolectricTestRunner.class)
public class RiderManageActivityTest {

    @Test
    public void agreeNeedsACommission() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000002");
        RiderManageActivity activity = Robolectric.buildActivity(RiderManageActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<RiderManageBean> rows = ((BaseQuickAdapter<RiderManageBean, ?>) rv.getAdapter()).getData();
        StandIns.await(() -> rows.size() > 0);
        assertEquals("骑手李四", rows.get(0).getName());
        assertEquals(0, rows.get(0).getStatus());
        // Idling lets the list lay out, so a view holder exists for position 0; before layout,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with nothing chosen only shows a toast and leaves the dialog open for the
        // clicks that follow.
        dialog.findViewById(R.id.textview_dialog_sure).performClick();
        assertEquals("请选择或输入佣金比例", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.rb_two).performClick();
        dialog.findViewById(R.id.textview_dialog_sure).performClick();
        // Polls the first row of the adapter's live list until the agree reply has set its status
        // to 1.
        StandIns.await(() -> rows.get(0).getStatus() == 1);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // Choosing rb_two gives the stored percent "10", which the row label then shows as 10%.
        assertEquals("10", rows.get(0).getPercent());
        // Idle again so the row is rebound with its new status before its label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("已同意，佣金比例10%", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree)).getText().toString());
    }
}
