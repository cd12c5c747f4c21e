/*
 * Shows a fullscreen menu of three rows, each opening a different screen, with a banner ad at the
 * bottom and an optional interstitial ad before navigation. A tap checks the "timer" flag kept in
 * the application object. When the flag reads "true", the tap clears it, schedules its reset 25
 * seconds later, shows a spinner, blocks touches and loads an interstitial, and the ad callbacks
 * then start the destination. Otherwise the destination starts at once. The intent field carries
 * the chosen destination from the click handler to those callbacks.
 */
package com.torririo.electionresult;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dmax.dialog.SpotsDialog;

public class MainActivity extends AppCompatActivity {
    /**
     * The three tappable rows: li_1 opens ElectionResultActivity, li_2 opens
     * VoterListIndiaActivity and li_3 opens VoterIdOnlineActivity.
     */
    LinearLayout li_1,li_2,li_3;
    /**
     * A click handler sets this destination and the interstitial listener reads it later, so it
     * must hold the right target by the time the listener fires.
     */
    Intent intent;
    AdView adView1;
    Context context;
    AlertDialog progressDialog;
    private InterstitialAd interstitialAd;
    GlobalClass globalVariable;
    RelativeLayout relativeLayout;
    private final String TAG = VoterListIndiaActivity.class.getSimpleName();
    /**
     * requestWindowFeature has to run before setContentView, because the platform rejects window
     * features requested after content has been added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        li_1=(LinearLayout)findViewById(R.id.li_1);
        li_2=(LinearLayout)findViewById(R.id.li_2);
        li_3=(LinearLayout)findViewById(R.id.li_3);


        context = this;
        progressDialog = new SpotsDialog(context,R.style.Custom);
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        // The application object holds the timer flag, so the flag is shared with every screen
        // that reads it through getApplicationContext, VoterIdOnlineActivity included.
        globalVariable = (GlobalClass) getApplicationContext();
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_banner);
        relativeLayout.setVisibility(View.VISIBLE);
        adView1 = new AdView(getApplicationContext(), getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView1);
        // The banner listener is empty, so banner load errors, clicks and impressions have no
        // effect on the menu.
        adView1.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adView1.loadAd();
        li_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ad path: with the flag at "true", the tap sets it to "false" and time() puts it
                // back after 25000 ms. For example, taps at 0 s and 10 s give one ad attempt and
                // then a direct start.
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    time();
                    progressDialog.show();
                    // Touches stay blocked until the listener clears this flag on ad error or
                    // dismissal, which keeps further taps from starting a second load.
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    showInterstitial();
                    // Only prepared here; onError or onInterstitialDismissed in the listener
                    // passes it to startActivity.
                    intent = new Intent(MainActivity.this,ElectionResultActivity.class);
                } else {
                    intent = new Intent(MainActivity.this,ElectionResultActivity.class);
                    startActivity(intent);
                }
            }
        });
        li_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    time();
                    progressDialog.show();
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    showInterstitial();
                    intent = new Intent(MainActivity.this,VoterListIndiaActivity.class);
                } else {
                    intent = new Intent(MainActivity.this,VoterListIndiaActivity.class);
                    startActivity(intent);
                }

            }
        });
        li_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    time();
                    progressDialog.show();
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    showInterstitial();
                    intent = new Intent(MainActivity.this,VoterIdOnlineActivity.class);
                } else {
                    intent = new Intent(MainActivity.this,VoterIdOnlineActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like back; super is still called and its result returned.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Replaces the interstitial's listener on each call and starts a load. A loaded ad is shown at
     * once. On load error or on dismissal, the spinner closes, touches are re-enabled and the
     * pending intent starts, so navigation happens whether or not an ad appears.
     */
    private void showInterstitial() {
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onError(Ad ad, AdError adError) {
                progressDialog.dismiss();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // No navigation here; the intent starts only after the user closes the ad.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }



            @SuppressLint("WrongConstant")
            @Override
            public void onInterstitialDismissed(Ad ad) {
                progressDialog.dismiss();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                startActivity(intent);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }
    @Override
    protected void onDestroy() {
        // Releases the interstitial and the banner before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView1 != null) {
            adView1.destroy();
        }
        super.onDestroy();
    }
    /**
     * Restores the flag 25000 ms after an ad attempt. The Handler is tied to the main thread's
     * looper and the write goes to the application object, so the reset still happens if this
     * activity has finished in the meantime.
     */
    public void time() {
        new Handler() .postDelayed(new Runnable() {
            @Override
            public void run() {
                globalVariable.setTimer("true");
            }
        }, 25000);
    }
}
