/*
 * Shows one of three agreement pages in a WebView, chosen by the int extra "data", which defaults
 * to 1. The values 1, 2 and 3 each set a matching title and load a fixed URL. Any other value sets
 * no title and loads no page.
 */
package com.vallalio.vallalio.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.TitleBar;

public class WebViewActivity extends AppCompatActivity {

    WebView web;
    TitleBar bar;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        // A missing extra falls back to 1, so the privacy agreement is shown.
        type = getIntent().getIntExtra("data", 1);
        setContentView(R.layout.activity_webview);
        web = (WebView) findViewById(R.id.wv);
        bar = (TitleBar) findViewById(R.id.title_bar);
        bar.setLeftFinish(this);
        if (type == 1) {
            bar.setTitle("蜂店隐私协议");
            web.loadUrl("http://vallalio.example/api/tool/pre_agreement");
        } else if (type == 2) {
            bar.setTitle("蜂店用户协议");
            web.loadUrl("http://vallalio.example/api/tool/user_agreement");
        } else if (type == 3) {
            bar.setTitle("蜂店商家入住协议");
            web.loadUrl("http://vallalio.example/api/tool/reg_agreement");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
