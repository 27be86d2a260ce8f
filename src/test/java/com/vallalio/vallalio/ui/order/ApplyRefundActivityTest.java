/*
 * Applies for refunds on a paid order with two products and checks the resulting order status
 * through Orders.detail. open passes the order id, plus "multy" when more than one row is
 * expected, and waits for the row count. The list and the reason dialog are measured and laid out
 * by hand so view holders exist to tap. submitted taps the refund button and waits for the screen
 * to finish and show its notice. The first test refunds one product and then the rest, so both
 * refund screens see the same order in turn.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Apply for a refund of some products of a paid order, with a reason (from the detail's 申请退款). */
@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {

    /**
     * The paid order made in setUp, shared by both refund screens in a test.
     */
    private int id;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Orders.login();
        // The order holds the water and the cola, which gives the two rows the first screen
        // expects.
        id = Orders.paid(true, Orders.WATER, Orders.COLA);
    }

    private ApplyRefundActivity open(int rows) {
        ApplyRefundActivity a = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent().putExtra("id", id).putExtra("multy", rows > 1)).setup().get();
        // Waits until the list shows exactly the expected rows. 2 for the full order, 1 once a
        // product has been refunded.
        StandIns.await(() -> list(a).getAdapter().getItemCount() == rows);
        return a;
    }

    private static RecyclerView list(ApplyRefundActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // Without a measure and layout pass no view holders exist, and
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }

    private static String text(ApplyRefundActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void reason(ApplyRefundActivity a, int position) {
        a.findViewById(R.id.tv_reason).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        // Taps the reason at the given position in the dialog's list. The dialog must be the
        // latest one shown.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void submitted(ApplyRefundActivity a) {
        a.findViewById(R.id.tv_refund).performClick();
        StandIns.await(a::isFinishing);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundOneProductThenTheRest() {
        ApplyRefundActivity a = open(2);
        // Row 1 alone gives 1 item for 3.5, so the total covers only the selected product.
        list(a).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("3.5", text(a, R.id.tv_money));
        assertEquals("共1件，合计", text(a, R.id.tv_num));
        reason(a, 3);
        assertEquals("不想要了", text(a, R.id.tv_reason));
        submitted(a);
        // Refunding part of the order keeps it in its earlier status.
        assertEquals("待接单", Orders.detail(id).getStatus());

        // the water is left, and being the only one it is chosen already
        ApplyRefundActivity rest = open(1);
        // The one remaining row is preselected, and its 2.0 is the total before any tap.
        assertEquals("2.0", text(rest, R.id.tv_money));
        reason(rest, 0);
        submitted(rest);
        // Once every product is refunded, the order as a whole reads as refunded.
        assertEquals("已退款", Orders.detail(id).getStatus());
    }

    @Test
    public void productAndReasonAreRequired() {
        ApplyRefundActivity a = open(2);
        // The product is checked before the reason.
        a.findViewById(R.id.tv_refund).performClick();
        assertEquals("请选择要退款的商品", ShadowToast.getTextOfLatestToast());
        View first = list(a).findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        a.findViewById(R.id.tv_refund).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Orders.detail(id).getProduct().size());
        // Neither refused attempt changes the order: both products and the status remain.
        assertEquals("待接单", Orders.detail(id).getStatus());
    }
}
