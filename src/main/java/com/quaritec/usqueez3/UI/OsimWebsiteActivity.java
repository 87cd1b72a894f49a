/*
 * Shows a web page inside the app: after the content view is set and
 * DeviceDrawerActivity.setUpToolbar is called, a fixed address loads into the WebView with
 * JavaScript turned on.
 */
package com.quaritec.usqueez3.UI;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaritec.usqueez3.R;

/**
 * The maker's website, shown in the app.
 */
public class OsimWebsiteActivity extends Hilt_OsimWebsiteActivity {
    private static final String WEBSITE_URL = "https://www.quaritec.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.osim_website);
        DeviceDrawerActivity.setUpToolbar(this);

        WebView webView = findViewById(R.id.osim_website);
        // A plain WebViewClient keeps pages the user follows inside this WebView instead of
        // handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(WEBSITE_URL);
    }
}
