/*
 * Robolectric tests of the two WebView screens. Each builds its activity through the full
 * lifecycle, then reads the view tree and the WebView shadow's last loaded URL, so nothing is
 * fetched.
 */
package com.torririo.electionresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The detail page (job 6), the election results page (job 7) and the up arrow (job 8). */
@RunWith(RobolectricTestRunner.class)
public class DetailPageActivityTest {

    @Test
    public void detailPageShowsTheNameAndSavedLabelAndLoadsTheLink() {
        GlobalClass app = Screens.app();
        // The label is saved before the activity is built because onCreate reads the title only
        // once.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("name", "Assam").apply();
        Intent intent = new Intent(app, DetailPageActivity.class)
                .putExtra("name", "Voter List of Your State")
                .putExtra("link", "https://ceoassam.nic.in");
        DetailPageActivity page = Robolectric.buildActivity(DetailPageActivity.class, intent).setup().get();

        assertEquals("Voter List of Your State", ((TextView) page.findViewById(R.id.detail_name)).getText().toString());
        // The title comes from preferences and the text view from the "name" extra, so these two
        // checks cover different sources.
        assertEquals("Assam", page.getTitle().toString());
        assertEquals("https://ceoassam.nic.in",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void electionResultLoadsTheResultsPage() {
        ElectionResultActivity page = Screens.start(ElectionResultActivity.class);
        // Comparing against the resource keeps the test independent of the URL's value.
        assertEquals(page.getString(R.string.election_result_link),
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theUpArrowActsAsBack() {
        DetailPageActivity page = Screens.start(DetailPageActivity.class);
        // The shadow sends the click to onOptionsItemSelected, whose onBackPressed call finishes
        // the screen.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }
}
