/*
 * With the flag closed, taps the fifth row of the 14-row list. It checks that the row's label is
 * saved under "name" for the detail page's title, and that the intent carries the detail title and
 * link for the same index.
 */
package com.torririo.electionresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voter-ID services list (job 5). */
@RunWith(RobolectricTestRunner.class)
public class VoterIdOnlineActivityTest {

    @Test
    public void aTapOnARowOpensItsServiceWithItsTitleAndLink() {
        GlobalClass app = Screens.app();
        // Set before start so the tap goes straight through without a dialog.
        app.setTimer("false");
        VoterIdOnlineActivity list = Screens.start(VoterIdOnlineActivity.class);
        RecyclerView rows = list.findViewById(R.id.button_list);
        assertEquals(14, rows.getAdapter().getItemCount());
        assertTrue(((ViewGroup) list.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // Position 4 is zero-based; it matches the resources numbered 5.
        Screens.tapRow(rows, 4);
        // The list opens the detail page after a delay, so the looper is run 150 ms ahead first.
        Screens.idleUntil(android.os.SystemClock.uptimeMillis() + 150);
        assertEquals(list.getString(R.string.voterId_title5),
                app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("name", null));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.getString(R.string.d_title5), detail.getStringExtra("name"));
        assertEquals(list.getString(R.string.title5_link), detail.getStringExtra("link"));
    }
}
