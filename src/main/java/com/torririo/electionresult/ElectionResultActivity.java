/*
 * Opens the results page, whose address comes from a string resource, in a full-screen WebView.
 * The WebView runs scripts and keeps navigation inside itself, and the up arrow behaves like back.
 */
package com.torririo.electionresult;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The first tile's screen. Loads the election results page in a WebView.
 */
public class ElectionResultActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, or requesting the feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_election_result);
        // The title is fixed here, unlike the detail page, which reads it from preferences.
        setTitle("Election Result");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, following a link on the page would hand the URL to another app, not to
        // this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.election_result_link));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the action bar's up arrow as back. super still runs afterwards.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
