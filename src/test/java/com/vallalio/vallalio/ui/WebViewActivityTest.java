/*
 * Opens LoginActivity and clicks its user-agreement and privacy-agreement links. WebViewActivity
 * is built from each intent Login actually started, then its title bar text is checked, along with
 * the URL loaded into the WebView for the first page. The extras Login writes are therefore what
 * the page reads.
 */
package com.vallalio.vallalio.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.widget.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement pages opened from the Login screen's links. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loginLinksOpenTheirAgreement() throws Exception {
        StandIns.start();
        StandIns.agree();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_user_agreement).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call gets the second
        // link's intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("蜂店用户协议", ((TitleBar) page.findViewById(R.id.title_bar)).tvTitle.getText().toString());
        assertEquals("http://vallalio.example/api/tool/user_agreement",
                shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());

        login.findViewById(R.id.tv_private_agreement).performClick();
        page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("蜂店隐私协议", ((TitleBar) page.findViewById(R.id.title_bar)).tvTitle.getText().toString());
    }
}
