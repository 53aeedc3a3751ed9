package com.torrivik.santapazienza;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app browser; shows the page named by the "jpath" extra.
 */
public class JumbaBrowserActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is made in code with no layout, so it is the content frame's only child.
        WebView webView = new WebView(this);
        // With a WebViewClient, links that are followed load in this view, not in another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        // The extra is loaded as given; an intent that starts this screen has to carry "jpath".
        webView.loadUrl(getIntent().getStringExtra("jpath"));
    }
}
