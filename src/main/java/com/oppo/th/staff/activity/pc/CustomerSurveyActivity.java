/*
 * Opens a web page passed in the intent inside a WebView, with the topic from the intent as the
 * screen's title. JavaScript is turned on before the page loads.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * One customer survey: its web page, titled with the survey's topic. Links open inside the page.
 */
public class CustomerSurveyActivity extends AppCompatActivity {
    /**
     * The intent extra keys shared by newIntent and onCreate for the topic and the URL.
     */
    private static String KEY_GET_TOPIC = "get_topic";
    private static String KEY_GET_URL = "get_url";

    WebView webview;

    public static void newIntent(Context context, String topic, String url) {
        Intent intent = new Intent(context, CustomerSurveyActivity.class);
        intent.putExtra(KEY_GET_TOPIC, topic);
        intent.putExtra(KEY_GET_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_survey);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra(KEY_GET_TOPIC));
        // Set before loadUrl so that scripts on the first page already run.
        webview.getSettings().setJavaScriptEnabled(true);
        // Without its own WebViewClient the WebView hands each new link to another app; a plain
        // WebViewClient keeps links in this view.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra(KEY_GET_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen and still passes the item on to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
