/*
 * Tests the state list. The list has 36 rows, and the first row shows its label and a loaded
 * image. A tap saves the label at once and starts the detail page exactly 150 ms later with the
 * shared details title and the state's link. A tap below the last row does nothing. With the flag
 * open, a dialog blocks touches, the state opens on the ads error, and the flag reopens 10 s after
 * the delayed click.
 */
package com.torririo.electionresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The voter list by state (job 4) and its 10 s ad gate (job 3). */
@RunWith(RobolectricTestRunner.class)
public class VoterListIndiaActivityTest {

    @Test
    public void aTapOnARowOpensItsStateAfter150ms() throws Exception {
        GlobalClass app = Screens.app();
        app.setTimer("false");
        VoterListIndiaActivity list = Screens.start(VoterListIndiaActivity.class);
        RecyclerView rows = list.findViewById(R.id.button_list);
        assertEquals(36, rows.getAdapter().getItemCount());
        assertTrue(((ViewGroup) list.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Andhra Pradesh", ((TextView) first.findViewById(R.id.shayari)).getText().toString());
        ImageView picture = first.findViewById(R.id.img);
        // The picture is set asynchronously, so the test waits, bounded, for a drawable.
        Screens.waitFor(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());

        // Recorded before the tap so the 150 ms delay is measured from it.
        long tapped = SystemClock.uptimeMillis();
        Screens.tapRow(rows, 2);
        // The label is saved at the tap itself, before the delayed start.
        assertEquals(list.getString(R.string.v_state_name3),
                app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("name", null));
        // At 149 ms nothing has started, and by 200 ms the intent is there, which pins the delay
        // near 150 ms.
        Screens.idleUntil(tapped + 149);
        assertNull(shadowOf(list).peekNextStartedActivity());
        Screens.idleUntil(tapped + 200);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailPageActivity.class.getName(), detail.getComponent().getClassName());
        // The name extra is the shared details string, not the state; the state's label reaches
        // the page only through preferences.
        assertEquals(list.getString(R.string.details), detail.getStringExtra("name"));
        assertEquals(list.getString(R.string.v_state_name_link3), detail.getStringExtra("link"));
    }

    @Test
    public void aTapBelowTheLastRowOpensNothing() {
        Screens.app().setTimer("false");
        VoterListIndiaActivity list = Screens.start(VoterListIndiaActivity.class);
        RecyclerView rows = list.findViewById(R.id.button_list);
        // Scrolls to the last row.
        rows.scrollToPosition(35);
        Screens.idleUntil(SystemClock.uptimeMillis() + 100);
        // The last row's bottom equals the list height, so y = height + 10 is below every row and
        // finds no child.
        assertEquals(rows.getHeight(), rows.getLayoutManager().findViewByPosition(35).getBottom());

        Screens.tap(rows, rows.getWidth() / 2f, rows.getHeight() + 10);
        // Idles a full second, well past the 150 ms delay, to show that nothing is pending.
        Screens.idleUntil(SystemClock.uptimeMillis() + 1000);
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void anOpenGateOpensTheStateOnTheAdsErrorAndReopensAfter10s() throws Exception {
        GlobalClass app = Screens.app();
        VoterListIndiaActivity list = Screens.start(VoterListIndiaActivity.class);

        Screens.tapRow(list.<RecyclerView>findViewById(R.id.button_list), 4);
        // The row's click runs 150 ms after the tap, and the gate's timers count from that moment.
        long gated = SystemClock.uptimeMillis() + 150;
        // 50 ms past the click, the dialog is up and the flag has flipped.
        Screens.idleUntil(gated + 50);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("false", app.getTimer());
        assertTrue(dialog.isShowing());
        assertTrue(MainActivityTest.blocked(list));

        Screens.waitFor(() -> !dialog.isShowing());
        assertFalse(MainActivityTest.blocked(list));
        Intent detail = shadowOf(list).getNextStartedActivity();
        // Row 4 maps to the link numbered 5.
        assertEquals(list.getString(R.string.v_state_name_link5), detail.getStringExtra("link"));

        // The dialog's endless animation holds the queue until the next frame: give it 100 ms.
        Screens.idleUntil(gated + 9900);
        // This pair brackets the reopen at 10 s after the click: "false" at 9.9 s and "true" at
        // 10.1 s.
        assertEquals("false", app.getTimer());
        Screens.idleUntil(gated + 10100);
        assertEquals("true", app.getTimer());
    }
}
