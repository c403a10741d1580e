/*
 * Shows the terms page from the app's assets in a WebView, with a progress bar tied to page
 * loading. Both checkboxes must be ticked before accept does anything else. Accepting stores
 * tncapplied = true, which Night_Video_MainActivity reads to skip this screen later, then opens
 * Night_Video_ContinueActivity and finishes.
 */
package com.caltevia.livevideocall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import storage.AppPreferences;

public class Night_Video_TermsAcceptanceActivity extends AppCompatActivity {

    public Button acceptButton;

    public CheckBox firstCheckBox;

    public CheckBox secondCheckBox;

    public ProgressBar progressBar;

    public WebView termsWebView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_termsacceptance);
        this.termsWebView = findViewById(R.id.termsweb);
        this.acceptButton = findViewById(R.id.randomvc);
        this.progressBar = findViewById(R.id.progressbar_webview);
        this.firstCheckBox = findViewById(R.id.first_check);
        this.secondCheckBox = findViewById(R.id.second_check);
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setSaveFormData(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(false);
        this.termsWebView.setWebViewClient(new TermsWebViewClient());
        this.termsWebView.loadUrl("file:///android_asset/termsofuse.html");
        // Context.getColor(int) exists only from API 23 (M); older versions use
        // Resources.getColor.
        this.termsWebView.setBackgroundColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getColor(R.color.rvcallwhitebg) : getResources().getColor(R.color.rvcallwhitebg));
        this.acceptButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // If either box is unticked, only the toast below is shown and the user stays on
                // this screen.
                if (Night_Video_TermsAcceptanceActivity.this.firstCheckBox.isChecked() && Night_Video_TermsAcceptanceActivity.this.secondCheckBox.isChecked()) {
                    Context applicationContext = Night_Video_TermsAcceptanceActivity.this.getApplicationContext();
                    AppPreferences appPreferences = new AppPreferences(applicationContext);
                    // The key matches the one Night_Video_MainActivity checks. apply() writes in
                    // the background without blocking the click.
                    appPreferences.preferences.edit().putBoolean("tncapplied", true).apply();
                    Intent intent = new Intent(Night_Video_TermsAcceptanceActivity.this, Night_Video_ContinueActivity.class);
                    Night_Video_TermsAcceptanceActivity.this.startActivity(intent);
                    // Finishing here means back from the next screen does not return to the terms.
                    Night_Video_TermsAcceptanceActivity.this.finish();
                    return;
                }
                Toast.makeText(Night_Video_TermsAcceptanceActivity.this, "Select Above Options to Continue", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ties the progress bar to the load cycle: shown when a page starts, hidden when it finishes
     * or fails.
     */
    public class TermsWebViewClient extends WebViewClient {
        public final void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            Night_Video_TermsAcceptanceActivity.this.progressBar.setVisibility(ProgressBar.GONE);
        }

        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            Night_Video_TermsAcceptanceActivity.this.progressBar.setVisibility(ProgressBar.VISIBLE);
        }

        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Hiding the bar on an error stops it from staying visible when onPageFinished does
            // not follow.
            Night_Video_TermsAcceptanceActivity.this.progressBar.setVisibility(ProgressBar.GONE);
        }

        /**
         * Loading the URL in the same WebView and returning true keeps every link inside this
         * screen instead of handing it to another app.
         */
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            webView.loadUrl(str);
            return true;
        }
    }
}
