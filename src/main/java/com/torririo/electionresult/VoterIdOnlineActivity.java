/*
 * Lists fourteen voter-ID entries, each with a title and an image, and opens DetailPageActivity
 * with the chosen entry's detail name and link. onCreate loads titles, links and detail names from
 * string resources, fills the static list GetDataAdapter1 and binds it to the RecyclerView. A tap
 * stores the row title in preferences and animates the row. 150 ms later the code either goes
 * straight to the detail page or first runs an interstitial ad. The ad path shares the
 * application-wide timer flag with MainActivity, and the fields selectedIndex and intent pass the
 * choice from the tap to the navigation methods and ad callbacks.
 */
package com.torririo.electionresult;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torririo.electionresult.Adapter.MyAdapter;
import com.torririo.electionresult.ClickListener.RecyclerItemClickListener;
import com.torririo.electionresult.Datamodel.DataModel;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

public class VoterIdOnlineActivity extends AppCompatActivity {

    private final String TAG = DetailPageActivity.class.getSimpleName();
    Context context;

    /**
     * stateNameN holds the titles shown in the list and stateLinkN the links sent to the detail
     * page; entry N sits at list position N-1.
     */
    String stateName1,stateName2,stateName3,stateName4,stateName5,stateName6,stateName7,stateName8,
            stateName9,stateName10,stateName11,stateName12,stateName13,stateName14,
            stateLink1,stateLink2,stateLink3,stateLink4,stateLink5,stateLink6,stateLink7,stateLink8,
            stateLink9,stateLink10,stateLink11,stateLink12,stateLink13,stateLink14;

    /**
     * Detail-page names, sent as the "name" extra; they come from the d_titleN resources, not from
     * the list titles.
     */
    String d_1,d_2,d_3,d_4,d_5,d_6,d_7,d_8,d_9,d_10,d_11,d_12,d_13,d_14;

    RecyclerView recyclerView;
    MyAdapter myAdapter;

    /**
     * Static, so it outlives any single instance of this activity; onCreate swaps in a fresh list
     * before DataSet fills it.
     */
    public static ArrayList<DataModel> GetDataAdapter1 = new ArrayList<>();
    DataModel voter_list;

    Intent intent;
    AlertDialog progressDialog;
    private InterstitialAd interstitialAd;
    AdView adView1;
    GlobalClass globalVariable;
    RelativeLayout relativeLayout;
    /**
     * Position of the last tapped row, expected to be 0 to 13; openStateDetail and
     * openStateDetailFb read it after the tap handler returns.
     */
    int selectedIndex;

    /**
     * Must run before DataSet, which reads stateName1 to stateName14 when it builds the rows.
     */
    private void StatesName() {
        stateName1 = getString(R.string.voterId_title1);
        stateName2 = getString(R.string.voterId_title2);
        stateName3 = getString(R.string.voterId_title3);
        stateName4 = getString(R.string.voterId_title4);
        stateName5 = getString(R.string.voterId_title5);
        stateName6 = getString(R.string.voterId_title6);
        stateName7 = getString(R.string.voterId_title7);
        stateName8 = getString(R.string.voterId_title8);
        stateName9 = getString(R.string.voterId_title9);
        stateName10 = getString(R.string.voterId_title10);
        stateName11 = getString(R.string.voterId_title11);
        stateName12 = getString(R.string.voterId_title12);
        stateName13 = getString(R.string.voterId_title13);
        stateName14 = getString(R.string.voterId_title14);

        stateLink1 = getString(R.string.title1_link);
        stateLink2 = getString(R.string.title2_link);
        stateLink3 = getString(R.string.title3_link);
        stateLink4 = getString(R.string.title4_link);
        stateLink5 = getString(R.string.title5_link);
        stateLink6 = getString(R.string.title6_link);
        stateLink7 = getString(R.string.title7_link);
        stateLink8 = getString(R.string.title8_link);
        stateLink9 = getString(R.string.title9_link);
        stateLink10 = getString(R.string.title10_link);
        stateLink11 = getString(R.string.title11_link);
        stateLink12 = getString(R.string.title12_link);
        stateLink13 = getString(R.string.title13_link);
        stateLink14 = getString(R.string.title14_link);

    }
    /**
     * Appends the fourteen rows in a fixed order, so position p shows stateName(p+1) with
     * img_voterid_title(p+1). recyclerView must already be looked up, because the adapter is
     * attached here.
     */
    private void DataSet() {
        voter_list = new DataModel(stateName1, R.drawable.img_voterid_title1);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName2, R.drawable.img_voterid_title2);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName3, R.drawable.img_voterid_title3);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName4, R.drawable.img_voterid_title4);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName5, R.drawable.img_voterid_title5);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName6, R.drawable.img_voterid_title6);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName7, R.drawable.img_voterid_title7);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName8, R.drawable.img_voterid_title8);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName9, R.drawable.img_voterid_title9);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName10, R.drawable.img_voterid_title10);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName11, R.drawable.img_voterid_title11);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName12, R.drawable.img_voterid_title12);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName13, R.drawable.img_voterid_title13);
        GetDataAdapter1.add(voter_list);

        voter_list = new DataModel(stateName14, R.drawable.img_voterid_title14);
        GetDataAdapter1.add(voter_list);


        // Built only after all fourteen additions, so the adapter starts with the full list.
        myAdapter = new MyAdapter(GetDataAdapter1, context);

        recyclerView.setAdapter(myAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_voter_list_india);
        context = this;
        // This is the same application object MainActivity uses, which gives both screens one
        // timer flag.
        globalVariable = (GlobalClass) getApplicationContext();
        setTitle("Voter Id Card Online");
        // Resetting the static list keeps entries from piling up. Without it, a second visit to
        // this screen in the same process would append another fourteen rows and show 28.
        GetDataAdapter1 = new ArrayList<>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        progressDialog = new SpotsDialog(context,R.style.Custom);

        relativeLayout = (RelativeLayout) findViewById(R.id.relative_banner);
        relativeLayout.setVisibility(View.VISIBLE);
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        // Banner ad
        adView1 = new AdView(getApplicationContext(), getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView1);
        // The banner listener is empty, so banner errors and events do not affect the list.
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

        // Order matters: titles and links load first, then d_1 to d_14, and only after that does
        // DataSet build the rows.
        StatesName();
        d_1 = getString(R.string.d_title1);
        d_2 = getString(R.string.d_title2);
        d_3 = getString(R.string.d_title3);
        d_4 = getString(R.string.d_title4);
        d_5 = getString(R.string.d_title5);
        d_6 = getString(R.string.d_title6);
        d_7 = getString(R.string.d_title7);
        d_8 = getString(R.string.d_title8);
        d_9 = getString(R.string.d_title9);
        d_10 = getString(R.string.d_title10);
        d_11 = getString(R.string.d_title11);
        d_12 = getString(R.string.d_title12);
        d_13 = getString(R.string.d_title13);
        d_14 = getString(R.string.d_title14);

        // Must be looked up before DataSet, which calls setAdapter on it.
        recyclerView = (RecyclerView) findViewById(R.id.button_list);

        DataSet();

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager recyclerViewlayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(recyclerViewlayoutManager);

        // RecyclerItemClickListener reports the tapped row's view and its adapter position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View Button, final int position) {

                // Kept in a field because the delayed runnable and the navigation methods read it
                // after this callback has returned.
                selectedIndex = position;
                // Saves the tapped row's title under "name" in the private "MyPref" file. apply
                // updates the in-memory preferences at once and writes to disk in the background.
                SharedPreferences preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("name", GetDataAdapter1.get(position).getButton());

                editor.apply();
                // Plays a single 500 ms fade-in on the tapped row. Navigation waits only 150 ms,
                // so it begins while the fade is still running.
                YoYo.with(Techniques.FadeIn)
                        .duration(500)
                        .repeat(0)
                        .playOn(Button);

                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        // Same flag logic as the main menu: "true" allows an ad attempt, the flag
                        // turns "false" at once and time() restores it after 25 s. A second tap
                        // within that window takes the else branch and opens the page directly.
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            time();
                            // The spinner and the touch block last until the interstitial listener
                            // clears them on ad error or dismissal.
                            progressDialog.show();
                            getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // showInterstitial only starts the load. openStateDetailFb then fills
                            // intent, which the listener starts once the ad fails or is closed.
                            showInterstitial();
                            openStateDetailFb();
                        } else {
                            openStateDetail();
                        }
                    }
                }, 150);

            }
        }));
    }
    /**
     * Direct path: builds and starts the intent for selectedIndex. For example, index 4 sends d_5
     * as "name" and stateLink5 as "link". An index outside 0 to 13 matches no branch, and nothing
     * starts.
     */
    private void openStateDetail() {
        if (selectedIndex == 0) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_1);
            intent.putExtra("link",stateLink1);
            startActivity(intent);

        } else if (selectedIndex == 1) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_2);
            intent.putExtra("link",stateLink2);
            startActivity(intent);

        } else if (selectedIndex == 2) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_3);
            intent.putExtra("link",stateLink3);
            startActivity(intent);

        } else if (selectedIndex == 3) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_4);
            intent.putExtra("link",stateLink4);
            startActivity(intent);

        } else if (selectedIndex == 4) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_5);
            intent.putExtra("link",stateLink5);
            startActivity(intent);

        }else if (selectedIndex == 5) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_6);
            intent.putExtra("link",stateLink6);
            startActivity(intent);

        }else if (selectedIndex == 6) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_7);
            intent.putExtra("link",stateLink7);
            startActivity(intent);

        }else if (selectedIndex == 7) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_8);
            intent.putExtra("link",stateLink8);
            startActivity(intent);

        }else if (selectedIndex == 8) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_9);
            intent.putExtra("link",stateLink9);
            startActivity(intent);

        }else if (selectedIndex == 9) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_10);
            intent.putExtra("link",stateLink10);
            startActivity(intent);

        }else if (selectedIndex == 10) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_11);
            intent.putExtra("link",stateLink11);
            startActivity(intent);

        }else if (selectedIndex == 11) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_12);
            intent.putExtra("link",stateLink12);
            startActivity(intent);

        }else if (selectedIndex == 12) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_13);
            intent.putExtra("link",stateLink13);
            startActivity(intent);

        }else if (selectedIndex == 13) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_14);
            intent.putExtra("link",stateLink14);
            startActivity(intent);

        }
    }
    /**
     * Sets a new listener and loads the interstitial on every call. A loaded ad is shown
     * immediately. Both a load failure and dismissal close the spinner, re-enable touches and
     * start the intent prepared by openStateDetailFb, so the user reaches the detail page whether
     * or not the ad appears.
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
                // Navigation is deferred until onInterstitialDismissed runs after the user closes
                // the ad.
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

    // Prepares the intent only; it is started once the interstitial closes or fails
    private void openStateDetailFb() {
        // Uses the same mapping as openStateDetail: index i gives d_(i+1) and stateLink(i+1), so
        // index 13 gives d_14 and stateLink14. Any other index leaves intent as it was.
        if (selectedIndex == 0) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_1);
            intent.putExtra("link",stateLink1);

        } else if (selectedIndex == 1) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_2);
            intent.putExtra("link",stateLink2);

        } else if (selectedIndex == 2) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_3);
            intent.putExtra("link",stateLink3);

        } else if (selectedIndex == 3) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_4);
            intent.putExtra("link",stateLink4);

        } else if (selectedIndex == 4) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_5);
            intent.putExtra("link",stateLink5);

        }else if (selectedIndex == 5) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_6);
            intent.putExtra("link",stateLink6);

        }else if (selectedIndex == 6) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_7);
            intent.putExtra("link",stateLink7);

        }else if (selectedIndex == 7) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_8);
            intent.putExtra("link",stateLink8);

        }else if (selectedIndex == 8) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_9);
            intent.putExtra("link",stateLink9);

        }else if (selectedIndex == 9) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_10);
            intent.putExtra("link",stateLink10);

        }else if (selectedIndex == 10) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_11);
            intent.putExtra("link",stateLink11);

        }else if (selectedIndex == 11) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_12);
            intent.putExtra("link",stateLink12);

        }else if (selectedIndex == 12) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_13);
            intent.putExtra("link",stateLink13);

        }else if (selectedIndex == 13) {
            intent = new Intent(context, DetailPageActivity.class);
            intent.putExtra("name",d_14);
            intent.putExtra("link",stateLink14);

        }
    }
    /**
     * Puts the shared flag back to "true" 25000 ms after an ad attempt. The Handler is tied to the
     * main thread's looper and the write goes to the application object, so the reset takes effect
     * even if this screen has closed.
     */
    public void time() {
        new Handler() .postDelayed(new Runnable() {
            @Override
            public void run() {
                globalVariable.setTimer("true");
            }
        }, 25000);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like back; super still runs and supplies the return value.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
