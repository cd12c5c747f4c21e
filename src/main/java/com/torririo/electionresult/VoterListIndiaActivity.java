/*
 * Shows a tappable list of 36 entries, each a label from string resources paired with a drawable,
 * and opens DetailPageActivity with a per-entry link when one is tapped. onCreate loads labels and
 * links with StatesName, builds the list and adapter with DataSet, then attaches a click listener.
 * A tap stores selectedIndex and, after a short delay, either opens the page at once through
 * openStateDetail or, when the shared timer flag reads "true", loads an interstitial whose
 * callbacks start the Intent that prepareStateIntent left in stateIntent. time1 restores the flag
 * after ten seconds, so the ad path is taken at most once per ten seconds.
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

/**
 * Row data lives in 72 parallel String fields rather than collections: stateNameN labels the row
 * at position N-1 and stateLinkN is the link sent for that row, so adding or reordering an entry
 * means changing StatesName, DataSet, openStateDetail and prepareStateIntent together.
 */
public class VoterListIndiaActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and null until then, so nothing that uses it may run earlier.
     */
    Context context;
    RecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance of this Activity; onCreate empties it and then
     * replaces it with a fresh list, which DataSet fills and hands to the adapter, and the click
     * listener reads rows from it by position.
     */
    public static ArrayList<DataModel> GetDataAdapter1 = new ArrayList<DataModel>();
    MyAdapter myAdapter;
    /**
     * Each stateLinkN is filled by StatesName and becomes the "link" extra for the row at position
     * N-1.
     */
    String stateLink1, stateLink2, stateLink3, stateLink4, stateLink5,stateLink6,stateLink7,stateLink8,stateLink9,stateLink10;
    String stateLink11, stateLink12, stateLink13, stateLink14, stateLink15,stateLink16,stateLink17,stateLink18,stateLink19,stateLink20;
    String stateLink21, stateLink22, stateLink23, stateLink24, stateLink25,stateLink26,stateLink27,stateLink28,stateLink29,stateLink30;
    String stateLink31, stateLink32, stateLink33, stateLink34, stateLink35,stateLink36;
    /**
     * Each stateNameN is the label of the row at position N-1; DataSet reads these, so StatesName
     * has to run first or the rows would be built from fields that are still null.
     */
    String stateName1, stateName2, stateName3, stateName4, stateName5,stateName6,stateName7,stateName8,stateName9,stateName10;
    String stateName11, stateName12, stateName13, stateName14, stateName15,stateName16,stateName17,stateName18,stateName19,stateName20;
    String stateName21, stateName22, stateName23, stateName24, stateName25,stateName26,stateName27,stateName28,stateName29,stateName30;
    String stateName31, stateName32, stateName33, stateName34, stateName35,stateName36;
    /**
     * Position of the last tapped row, written by the click listener and read later by
     * openStateDetail and prepareStateIntent; only the values 0 to 35 select a link.
     */
    int selectedIndex;
    private final String TAG = DetailPageActivity.class.getSimpleName();
    /**
     * Text from R.string.details, sent as the "name" extra on every Intent, so the detail page
     * gets the same name whichever row is tapped and only "link" differs.
     */
    String detail;
    /**
     * A SpotsDialog shown while the interstitial loads; both callbacks that end the wait dismiss
     * it.
     */
    AlertDialog progressDialog;
    /**
     * The Application object cast to GlobalClass; because it lives as long as the application, its
     * timer flag outlives this Activity.
     */
    GlobalClass globalVariable;
    /**
     * Built by openStateDetail or prepareStateIntent; on the ad path the interstitial callbacks
     * start it later, so it must be assigned before they run.
     */
    Intent stateIntent;
    /**
     * Constructed in onCreate but only loaded on the ad path of a tap, in showInterstitial;
     * released in onDestroy.
     */
    private InterstitialAd interstitialAd;
    RelativeLayout relativeLayout;
    /**
     * Banner ad created in onCreate and placed in banner_container; released in onDestroy.
     */
    AdView adView1;

    /**
     * Copies the 36 labels and 36 links from string resources into the fields; it touches no
     * views, and onCreate calls it before DataSet, which reads the labels. Resource number N fills
     * field N, so v_state_name5 becomes the label of the row at position 4.
     */
    private void StatesName() {
        stateName1=getString(R.string.v_state_name1);
        stateName2=getString(R.string.v_state_name2);
        stateName3=getString(R.string.v_state_name3);
        stateName4=getString(R.string.v_state_name4);
        stateName5=getString(R.string.v_state_name5);
        stateName6=getString(R.string.v_state_name6);
        stateName7=getString(R.string.v_state_name7);
        stateName8=getString(R.string.v_state_name8);
        stateName9=getString(R.string.v_state_name9);
        stateName10=getString(R.string.v_state_name10);
        stateName11=getString(R.string.v_state_name11);
        stateName12=getString(R.string.v_state_name12);
        stateName13=getString(R.string.v_state_name13);
        stateName14=getString(R.string.v_state_name14);
        stateName15=getString(R.string.v_state_name15);
        stateName16=getString(R.string.v_state_name16);
        stateName17=getString(R.string.v_state_name17);
        stateName18=getString(R.string.v_state_name18);
        stateName19=getString(R.string.v_state_name19);
        stateName20=getString(R.string.v_state_name20);
        stateName21=getString(R.string.v_state_name21);
        stateName22=getString(R.string.v_state_name22);
        stateName23=getString(R.string.v_state_name23);
        stateName24=getString(R.string.v_state_name24);
        stateName25=getString(R.string.v_state_name25);
        stateName26=getString(R.string.v_state_name26);
        stateName27=getString(R.string.v_state_name27);
        stateName28=getString(R.string.v_state_name28);
        stateName29=getString(R.string.v_state_name29);
        stateName30=getString(R.string.v_state_name30);
        stateName31=getString(R.string.v_state_name31);
        stateName32=getString(R.string.v_state_name32);
        stateName33=getString(R.string.v_state_name33);
        stateName34=getString(R.string.v_state_name34);
        stateName35=getString(R.string.v_state_name35);
        stateName36=getString(R.string.v_state_name36);

        // The links use the same numbering as the labels, so v_state_name_link5 is what a tap on
        // position 4 sends.
        stateLink1=getString(R.string.v_state_name_link1);
        stateLink2=getString(R.string.v_state_name_link2);
        stateLink3=getString(R.string.v_state_name_link3);
        stateLink4=getString(R.string.v_state_name_link4);
        stateLink5=getString(R.string.v_state_name_link5);
        stateLink6=getString(R.string.v_state_name_link6);
        stateLink7=getString(R.string.v_state_name_link7);
        stateLink8=getString(R.string.v_state_name_link8);
        stateLink9=getString(R.string.v_state_name_link9);
        stateLink10=getString(R.string.v_state_name_link10);



        stateLink11=getString(R.string.v_state_name_link11);
        stateLink12=getString(R.string.v_state_name_link12);
        stateLink13=getString(R.string.v_state_name_link13);
        stateLink14=getString(R.string.v_state_name_link14);
        stateLink15=getString(R.string.v_state_name_link15);
        stateLink16=getString(R.string.v_state_name_link16);
        stateLink17=getString(R.string.v_state_name_link17);
        stateLink18=getString(R.string.v_state_name_link18);
        stateLink19=getString(R.string.v_state_name_link19);
        stateLink20=getString(R.string.v_state_name_link20);

        stateLink21=getString(R.string.v_state_name_link21);
        stateLink22=getString(R.string.v_state_name_link22);
        stateLink23=getString(R.string.v_state_name_link23);
        stateLink24=getString(R.string.v_state_name_link24);
        stateLink25=getString(R.string.v_state_name_link25);
        stateLink26=getString(R.string.v_state_name_link26);
        stateLink27=getString(R.string.v_state_name_link27);
        stateLink28=getString(R.string.v_state_name_link28);
        stateLink29=getString(R.string.v_state_name_link29);
        stateLink30=getString(R.string.v_state_name_link30);
        stateLink31=getString(R.string.v_state_name_link31);
        stateLink32=getString(R.string.v_state_name_link32);
        stateLink33=getString(R.string.v_state_name_link33);
        stateLink34=getString(R.string.v_state_name_link34);
        stateLink35=getString(R.string.v_state_name_link35);
        stateLink36=getString(R.string.v_state_name_link36);
    }

    /**
     * Appends one DataModel per label, in order, so list position equals label number minus one,
     * then wraps the list in a MyAdapter and installs it. It needs recyclerView already found and
     * the labels already loaded, and since it only appends it relies on onCreate having emptied
     * the list first; otherwise the 36 rows would follow any left over.
     */
    private void DataSet() {
        // Row order here fixes positions: dataModel1 is position 0, so its icon and stateName1 go
        // with stateLink1 in the intent builders.
        DataModel dataModel1 = new DataModel(stateName1,R.drawable.andhra_pradesh);
        GetDataAdapter1.add(dataModel1);

        DataModel dataModel2 = new DataModel(stateName2,R.drawable.arunachal_pradesh);
        GetDataAdapter1.add(dataModel2);

        DataModel dataModel3 = new DataModel(stateName3,R.drawable.assam);
        GetDataAdapter1.add(dataModel3);

        DataModel dataModel4 = new DataModel(stateName4,R.drawable.bihar);
        GetDataAdapter1.add(dataModel4);

        DataModel dataModel5 = new DataModel(stateName5,R.drawable.chhattisgarh);
        GetDataAdapter1.add(dataModel5);

        DataModel dataModel6 = new DataModel(stateName6,R.drawable.delhi);
        GetDataAdapter1.add(dataModel6);

        DataModel dataModel7 = new DataModel(stateName7,R.drawable.goa);
        GetDataAdapter1.add(dataModel7);

        DataModel dataModel8 = new DataModel(stateName8,R.drawable.gujarat);
        GetDataAdapter1.add(dataModel8);

        DataModel dataModel9 = new DataModel(stateName9,R.drawable.haryana);
        GetDataAdapter1.add(dataModel9);

        DataModel dataModel10 = new DataModel(stateName10,R.drawable.himachal_pradesh);
        GetDataAdapter1.add(dataModel10);

        DataModel dataModel11 = new DataModel(stateName11,R.drawable.jammu_kashmir);
        GetDataAdapter1.add(dataModel11);

        DataModel dataModel12 = new DataModel(stateName12,R.drawable.jharkhand);
        GetDataAdapter1.add(dataModel12);

        DataModel dataModel13 = new DataModel(stateName13,R.drawable.karnataka);
        GetDataAdapter1.add(dataModel13);


        DataModel dataModel14 = new DataModel(stateName14,R.drawable.kerala);
        GetDataAdapter1.add(dataModel14);

        DataModel dataModel15 = new DataModel(stateName15,R.drawable.madhy_pradesh);
        GetDataAdapter1.add(dataModel15);

        DataModel dataModel16 = new DataModel(stateName16,R.drawable.maharashtra);
        GetDataAdapter1.add(dataModel16);

        DataModel dataModel17 = new DataModel(stateName17,R.drawable.manipur);
        GetDataAdapter1.add(dataModel17);

        DataModel dataModel18 = new DataModel(stateName18,R.drawable.meghalaya);
        GetDataAdapter1.add(dataModel18);

        DataModel dataModel19 = new DataModel(stateName19,R.drawable.mizoram);
        GetDataAdapter1.add(dataModel19);

        DataModel dataModel20 = new DataModel(stateName20,R.drawable.nagaland);
        GetDataAdapter1.add(dataModel20);

        DataModel dataModel21 = new DataModel(stateName21,R.drawable.odisha);
        GetDataAdapter1.add(dataModel21);

        DataModel dataModel22 = new DataModel(stateName22,R.drawable.punjab);
        GetDataAdapter1.add(dataModel22);

        DataModel dataModel23 = new DataModel(stateName23,R.drawable.rajasthan);
        GetDataAdapter1.add(dataModel23);

        DataModel dataModel24 = new DataModel(stateName24,R.drawable.sikkim);
        GetDataAdapter1.add(dataModel24);

        DataModel dataModel25 = new DataModel(stateName25,R.drawable.tamil_nadu);
        GetDataAdapter1.add(dataModel25);

        DataModel dataModel26 = new DataModel(stateName26,R.drawable.telangana);
        GetDataAdapter1.add(dataModel26);

        DataModel dataModel27 = new DataModel(stateName27,R.drawable.tripura);
        GetDataAdapter1.add(dataModel27);

        DataModel dataModel28 = new DataModel(stateName28,R.drawable.uttarakhand);
        GetDataAdapter1.add(dataModel28);

        DataModel dataModel29 = new DataModel(stateName29,R.drawable.uttar_pradesh);
        GetDataAdapter1.add(dataModel29);

        DataModel dataModel30 = new DataModel(stateName30,R.drawable.west_bengal);
        GetDataAdapter1.add(dataModel30);

        DataModel dataModel31 = new DataModel(stateName31,R.drawable.andman_nikobar);
        GetDataAdapter1.add(dataModel31);

        DataModel dataModel32 = new DataModel(stateName32,R.drawable.chandigarh);
        GetDataAdapter1.add(dataModel32);

        DataModel dataModel33 = new DataModel(stateName33,R.drawable.dadra_nagar_haveli);
        GetDataAdapter1.add(dataModel33);

        DataModel dataModel34 = new DataModel(stateName34,R.drawable.daman_diu);
        GetDataAdapter1.add(dataModel34);

        DataModel dataModel35 = new DataModel(stateName35,R.drawable.lakshadweep);
        GetDataAdapter1.add(dataModel35);

        // The last entry sits at position 35, the highest index either intent builder handles.
        DataModel dataModel36 = new DataModel(stateName36,R.drawable.puducherry);
        GetDataAdapter1.add(dataModel36);

        // The adapter receives the same list object, so the rows drawn and the rows the click
        // listener reads by position are the same entries.
        myAdapter = new MyAdapter(GetDataAdapter1,context);
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * Builds the full-screen window, banner ad, list and tap handling; the order matters because
     * later steps read fields that earlier ones set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empties whatever an earlier instance left in the shared static list; the assignment
        // below then swaps in a new list, which DataSet fills.
        GetDataAdapter1.clear();
        context = this;
        // Window features have to be requested before content is set, so this and the fullscreen
        // flag come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout has to provide relative_banner, banner_container and button_list, which are
        // looked up below.
        setContentView(R.layout.activity_voter_list_india);
        setTitle("Voter List India");
        // The cast throws ClassCastException unless the app's Application class is GlobalClass.
        globalVariable = (GlobalClass) getApplicationContext();
        GetDataAdapter1 = new ArrayList<DataModel>();

        // Shows the up arrow; its presses reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        relativeLayout = (RelativeLayout) findViewById(R.id.relative_banner);
        relativeLayout.setVisibility(View.VISIBLE);
        // Only constructed here; no ad request is made until a tap takes the ad path.
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        // The banner uses the application context and the standard 50-dp-high size.
        adView1 = new AdView(getApplicationContext(), getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView1);

        // Every banner callback is empty, so a successful or failed banner load changes nothing
        // else on the screen.
        adView1.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Requests the banner as soon as the screen is built, independent of any tap.
        adView1.loadAd();

        // Built once here and shown again on each ad-path tap.
        progressDialog = new SpotsDialog(context, R.style.Custom);
        //Call to data block
        StatesName();
        // Read before any tap can happen, since both intent builders put it in the "name" extra.
        detail = getString(R.string.details);
        // Has to be found before DataSet, which calls setAdapter on it.
        recyclerView = (RecyclerView) findViewById(R.id.button_list);
        DataSet();

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring; the list is filled once, in DataSet.
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);


        // Taps arrive as positions in the adapter's list; RecyclerItemClickListener turns touches
        // on rows into these calls.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // Kept in a field because the delayed Runnable and, on the ad path, the
                // interstitial callbacks use it after this method returns; a second tap within the
                // 150 ms delay overwrites it, so the later tap decides the link.
                selectedIndex = position;

                // save the selected state's name
                SharedPreferences sharedPreferences = context.getSharedPreferences("MyPref", MODE_PRIVATE);
                // Stores the tapped row's label under "name" in the private "MyPref" file; apply()
                // writes to disk in the background, so the tap does not wait on storage.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("name", GetDataAdapter1.get(position).getButton());
                editor.apply();


                // Fades the tapped row in over 500 ms, played once since repeat(0) adds no
                // repeats.
                YoYo.with(Techniques.FadeIn).duration(500).repeat(0).playOn(view);

                // The 150 ms delay lets the fade begin before the dialog or the next Activity
                // covers the list; the Handler is created on the main thread, so the Runnable runs
                // there too.
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {

                        // Ad path, taken only when the shared flag is the string "true". Example:
                        // a tap at 0 s takes this path and sets the flag to "false"; a tap at 4 s
                        // opens the page directly; once time1's ten seconds have passed the flag
                        // is "true" again and the next tap shows an ad first.
                        if (globalVariable.getTimer().equals("true")) {
                            // Setting the flag to "false" here and back to "true" only in time1 is
                            // what limits this path to once per ten seconds.
                            globalVariable.setTimer("false");
                            time1();
                            // The dialog and FLAG_NOT_TOUCHABLE hold the screen until an
                            // interstitial callback dismisses the dialog and clears the flag;
                            // while it is set the window ignores touches, so the list cannot be
                            // tapped again during the wait.
                            progressDialog.show();
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // showInterstitial starts loading before prepareStateIntent assigns
                            // stateIntent; the callbacks read stateIntent only when they fire, so
                            // that assignment has to be done before either callback runs.
                            showInterstitial();
                            prepareStateIntent();

                        } else {
                            // Direct path: no ad and no dialog, the detail page opens at once.
                            openStateDetail();
                        }
                    }
                }, 150);
            }
        }));
    }

    /**
     * Builds the Intent for selectedIndex and starts it right away. Position N sends
     * stateLink(N+1) as "link" and detail as "name"; for example position 4 sends stateLink5. A
     * value outside 0 to 35 matches no branch and nothing starts. Each branch also leaves its
     * Intent in stateIntent.
     */
    private void openStateDetail() {

        if (selectedIndex == 0) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink1);
            startActivity(stateIntent);



        } else if (selectedIndex == 1) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink2);
            startActivity(stateIntent);

        } else if (selectedIndex == 2) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink3);
            startActivity(stateIntent);

        } else if (selectedIndex == 3) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink4);
            startActivity(stateIntent);

        } else if (selectedIndex == 4) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink5);
            startActivity(stateIntent);

        } else if (selectedIndex == 5) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink6);
            startActivity(stateIntent);

        }else if (selectedIndex == 6) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink7);
            startActivity(stateIntent);

        }else if (selectedIndex == 7) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink8);
            startActivity(stateIntent);

        }else if (selectedIndex == 8) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink9);
            startActivity(stateIntent);

        }else if (selectedIndex == 9) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink10);
            startActivity(stateIntent);

        }else if (selectedIndex == 10) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink11);
            startActivity(stateIntent);

        }else if (selectedIndex == 11) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink12);
            startActivity(stateIntent);

        }else if (selectedIndex == 12) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink13);
            startActivity(stateIntent);

        }else if (selectedIndex == 13) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink14);
            startActivity(stateIntent);

        }else if (selectedIndex == 14) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink15);
            startActivity(stateIntent);

        }else if (selectedIndex == 15) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink16);
            startActivity(stateIntent);

        }else if (selectedIndex == 16) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink17);
            startActivity(stateIntent);

        }else if (selectedIndex == 17) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink18);
            startActivity(stateIntent);

        }else if (selectedIndex == 18) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink19);
            startActivity(stateIntent);

        }else if (selectedIndex == 19) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink20);
            startActivity(stateIntent);

        }else if (selectedIndex == 20) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink21);
            startActivity(stateIntent);

        }else if (selectedIndex == 21) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink22);
            startActivity(stateIntent);

        }else if (selectedIndex == 22) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink23);
            startActivity(stateIntent);

        }else if (selectedIndex == 23) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink24);
            startActivity(stateIntent);

        }else if (selectedIndex == 24) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink25);
            startActivity(stateIntent);

        }else if (selectedIndex == 25) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink26);
            startActivity(stateIntent);

        }else if (selectedIndex == 26) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink27);
            startActivity(stateIntent);

        }else if (selectedIndex == 27) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink28);
            startActivity(stateIntent);

        }else if (selectedIndex == 28) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink29);
            startActivity(stateIntent);

        }else if (selectedIndex == 29) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink30);
            startActivity(stateIntent);

        }else if (selectedIndex == 30) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink31);
            startActivity(stateIntent);

        }else if (selectedIndex == 31) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink32);
            startActivity(stateIntent);

        }else if (selectedIndex == 32) {
            stateIntent= new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink33);
            startActivity(stateIntent);
        }else if (selectedIndex == 33) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink34);
            startActivity(stateIntent);

        }else if (selectedIndex == 34) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink35);
            startActivity(stateIntent);
        }else if (selectedIndex == 35) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink36);
            startActivity(stateIntent);
        }

    }

    /**
     * Builds the same Intent as openStateDetail for selectedIndex but only stores it, for the
     * interstitial callbacks to start later. If no branch matches, stateIntent keeps its previous
     * value, which is null if no Intent has been built yet.
     */
    private void prepareStateIntent() {

        if (selectedIndex == 0) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent.putExtra("name", detail);
            stateIntent.putExtra("link", stateLink1);

        } else if (selectedIndex == 1) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent.putExtra("name", detail);
            stateIntent.putExtra("link", stateLink2);

        } else if (selectedIndex == 2) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink3);

        } else if (selectedIndex == 3) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink4);

        } else if (selectedIndex == 4) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink5);

        } else if (selectedIndex == 5) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink6);

        }else if (selectedIndex == 6) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink7);

        }else if (selectedIndex == 7) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink8);


        }else if (selectedIndex == 8) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink9);

        }else if (selectedIndex == 9) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink10);

        }else if (selectedIndex == 10) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink11);

        }else if (selectedIndex == 11) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink12);

        }else if (selectedIndex == 12) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink13);


        }else if (selectedIndex == 13) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink14);

        }else if (selectedIndex == 14) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink15);

        }else if (selectedIndex == 15) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink16);

        }else if (selectedIndex == 16) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink17);

        }else if (selectedIndex == 17) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink18);

        }else if (selectedIndex == 18) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink19);

        }else if (selectedIndex == 19) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink20);

        }else if (selectedIndex == 20) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink21);

        }else if (selectedIndex == 21) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink22);

        }else if (selectedIndex == 22) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink23);

        }else if (selectedIndex == 23) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink24);

        }else if (selectedIndex == 24) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink25);

        }else if (selectedIndex == 25) {
            stateIntent  = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink26);

        }else if (selectedIndex == 26) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink27);

        }else if (selectedIndex == 27) {
            stateIntent  = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink28);

        }else if (selectedIndex == 28) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink29);

        }else if (selectedIndex == 29) {
            stateIntent  = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink30);

        }else if (selectedIndex == 30) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink31);

        }else if (selectedIndex == 31) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink32);

        }else if (selectedIndex == 32) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink33);

        }else if (selectedIndex == 33) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink34);

        }else if (selectedIndex == 34) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink35);

        }else if (selectedIndex == 35) {
            stateIntent = new Intent(context, DetailPageActivity.class);
            stateIntent .putExtra("name", detail);
            stateIntent .putExtra("link", stateLink36);

        }
    }

    /**
     * Installs a fresh listener and requests an interstitial. The wait ends only on dismissal of a
     * shown ad or on an error; both dismiss the dialog, make the window touchable again and start
     * stateIntent. A successful load shows the ad at once, so navigation happens only after the
     * user closes it.
     */
    private void showInterstitial() {

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing and clearing before startActivity means that when the user comes
                // back, this screen is not left behind the dialog or ignoring touches.
                progressDialog.dismiss();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                startActivity(stateIntent);

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(Ad ad, AdError adError) {
                // An error takes the same exit as a dismissal, so a failed ad still opens the
                // detail page.
                progressDialog.dismiss();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                startActivity(stateIntent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad as soon as it loads; the dialog stays up behind it until the
                // dismissal callback.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        // Each ad-path tap issues a new request on the same InterstitialAd created in onCreate.
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The null checks cover the case where this runs before onCreate created the ads. destroy()
        // releases the interstitial's and the banner's resources before the Activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView1 != null) {
            adView1.destroy();
        }
        super.onDestroy();
    }

    /**
     * Schedules the flag back to "true" after 10000 ms, ending the ad-free window that the click
     * listener began. Nothing removes the posted Runnable, so it still runs after this Activity is
     * closed and the flag is restored either way.
     */
    protected void time1() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs on the main thread through the Handler, so it never interleaves with the
                // click listener's read and write of the flag.
                globalVariable.setTimer("true");

            }
        }, 10000);
    }


    /**
     * The up arrow calls onBackPressed, which leaves this screen as the back button would; the
     * switch then falls through to the super call, whose result is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
