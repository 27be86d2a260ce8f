/*
 * Tests GroupMsgActivity, from which a shop sends one text-and-picture message to customers picked
 * from a list. setUp builds a fresh shop with one paid order through Sellers, so exactly one
 * customer row exists, stores an upload token, opens the screen and waits for that row. One test
 * sends to that customer and checks the result type, the uploaded picture address and the
 * conversation saved in the local database. The other checks the text and recipient checks that
 * stop sending.
 */
package com.vallalio.vallalio.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.dao.DataBaseManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A shop sends one message with a picture to the customers it picks. */
@RunWith(RobolectricTestRunner.class)
public class GroupMsgActivityTest {
    private GroupMsgActivity screen;
    private RecyclerView customers;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.freshStart();
        Sellers.newShop();
        Sellers.paidOrder(Sellers.addProduct("面包"), false); // the buyer becomes a customer
        Sellers.uploadToken();
        screen = Robolectric.buildActivity(GroupMsgActivity.class).setup().get();
        customers = screen.findViewById(R.id.rv);
        // The list fills asynchronously, and the tests index child 0, so this wait must come
        // first.
        StandIns.await(() -> customers.getChildCount() == 1);
    }

    @Test
    public void sendsTextAndPictureToTheChosenCustomer() throws Exception {
        // The row's name is read before sending so the saved conversation can be matched by its
        // title afterwards.
        String buyer = ((TextView) customers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        customers.getChildAt(0).performClick();
        screen.binding.etContent.setText("新品到店，欢迎选购");
        OpenShopActivityTest.pick(screen, R.id.iv_head, "new.jpg");
        screen.findViewById(R.id.tv_send).performClick();
        // Sending ends with the screen finishing; the bound data then holds type 3 and an address
        // on the host the upload returned.
        StandIns.await(screen::isFinishing);
        assertEquals("群发消息成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, screen.binding.getData().getType());
        assertTrue(screen.binding.getData().getAddr().contains("http://cdn.example/"));

        // Conversations stored under argument 2 are searched for the buyer's title; its
        // last_content must be the sent text.
        List<ConversationBean> saved = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversations(2);
        ConversationBean chat = null;
        for (ConversationBean c : saved) if (buyer.equals(c.title)) chat = c;
        assertNotNull(chat);
        assertEquals("新品到店，欢迎选购", chat.last_content);
    }

    @Test
    public void needsTextAndACustomer() {
        screen.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入您要群发的文字内容", ShadowToast.getTextOfLatestToast());
        screen.binding.etContent.setText("周末打折");
        screen.findViewById(R.id.tv_send).performClick();
        assertEquals("请选择您要发送的会员", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_all).performClick();
        screen.findViewById(R.id.tv_all).performClick(); // all, then none again
        screen.findViewById(R.id.tv_send).performClick();
        assertEquals("请选择您要发送的会员", ShadowToast.getTextOfLatestToast());
        // After both refusals the screen is still open.
        assertFalse(screen.isFinishing());
    }
}
