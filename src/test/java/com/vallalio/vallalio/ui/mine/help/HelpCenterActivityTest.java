/*
 * Opens HelpCenterActivity for the user side (type 2) or the shop side (type 1) and checks each
 * topic entry. answer() taps a topic, builds AnswerActivity from the Intent it started, and
 * returns the title and the WebView's last loaded address joined by a space, so one string checks
 * both. The address's identity value follows the side (1 for users, 2 for shops) and its type
 * value follows the topic. The phone and feedback entries are checked through the Intents they
 * start.
 */
package com.vallalio.vallalio.ui.mine.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.mine.Accounts;
import com.vallalio.vallalio.ui.sale.OpenShopTeachActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help centre's topics (user and shop sides) open their answers; phone and feedback entries. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    private HelpCenterActivity help;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        Accounts.fresh();
        Sellers.userCenter();
    }

    private void open(int userType) {
        help = Robolectric.buildActivity(HelpCenterActivity.class, new Intent().putExtra("key_user_type", userType)).setup().get();
    }

    /** Taps a topic and returns the answer screen's title and page. */
    private String answer(int topic) {
        help.findViewById(topic).performClick();
        // getNextStartedActivity removes the Intent it returns, so each answer() call reads only
        // the topic it just tapped.
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        return answer.binding.titleBar.tvTitle.getText() + " " + shadowOf((WebView) answer.binding.wv).getLastLoadedUrl();
    }

    @Test
    public void userTopics() {
        open(2);
        assertEquals("4000000000", help.binding.tvKefuPhone.getText().toString());
        assertEquals("支付方式 https://shop-api.example/api/tool/problem?identity=1&type=6", answer(R.id.ll_pay));
        assertEquals("账号问题 https://shop-api.example/api/tool/problem?identity=1&type=3", answer(R.id.ll_zhanghao));
        help.binding.llPhone.performClick();
        // The phone entry starts an Intent whose data is a tel: URI built from the displayed
        // service number.
        assertEquals("tel:4000000000", shadowOf(help).getNextStartedActivity().getData().toString());
        help.binding.llFankui.performClick();
        // The feedback screen receives the same user type the help centre was opened with.
        assertEquals(2, shadowOf(help).getNextStartedActivity().getIntExtra("key_user_type", 0));
    }

    @Test
    public void shopTopics() {
        open(1);
        assertEquals("营销管理 https://shop-api.example/api/tool/problem?identity=2&type=2", answer(R.id.ll_sale));
        assertEquals("账号管理 https://shop-api.example/api/tool/problem?identity=2&type=3", answer(R.id.ll_account));
        help.findViewById(R.id.ll_video).performClick();
        // On the shop side, the video entry opens OpenShopTeachActivity.
        assertEquals(OpenShopTeachActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }
}
