/*
 * Shows one linked page full-screen. onCreate reads the two intent extras and the saved label,
 * then points a WebView with scripts enabled at the link. The up arrow closes the screen as back
 * does.
 */
package com.torririo.electionresult;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Opened by both lists with the extras "name" and "link". Shows the name, loads the link in a
 * WebView, and takes its title from the tapped row's label that the list saved under "name" in
 * the "MyPref" preferences.
 */
public class DetailPageActivity extends AppCompatActivity {
    TextView nameView;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so this line
        // has to stay ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail_page);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        SharedPreferences preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        // The "" default leaves the title empty when no list has saved a label yet.
        setTitle(preferences.getString("name", ""));

        nameView = (TextView) findViewById(R.id.detail_name);
        nameView.setText(getIntent().getStringExtra("name"));
        webView = (WebView) findViewById(R.id.web_view);
        // Scripts on the loaded pages are allowed to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps pages opened from the link inside this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the action bar's up arrow as back. super still runs afterwards.
        if(item.getItemId()==android.R.id.home){
            // The default back behaviour finishes this activity, which the up-arrow test checks
            // with isFinishing.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
