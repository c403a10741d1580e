package com.caltevia.livevideocall;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The terms page that the welcome and search screens link to: the app's terms asset in a WebView.
 */
public class Night_Video_Terms extends AppCompatActivity {
    public WebView termsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code, so this screen needs no layout file.
        termsWebView = new WebView(this);
        setContentView(termsWebView);
        // The page is read from the APK's assets, so it shows without a network connection.
        termsWebView.loadUrl("file:///android_asset/termsofuse.html");
    }
}
