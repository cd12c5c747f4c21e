/*
 * Tests the home tiles with the shared flag closed and open. With "false", a tile click starts its
 * screen at once and shows no dialog. With the default "true", the click flips the flag to
 * "false", shows a dialog and blocks touches. The screen opens once the ads SDK answers, here with
 * an error, and the flag returns to "true" 25 s after the tap.
 */
package com.torririo.electionresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home tiles and the shared ad gate (jobs 2 and 3). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTileOpensItsScreenWhenTheGateIsClosed() {
        MainActivity home = Screens.start(MainActivity.class);
        // The flag is set after start so that the tile clicks below see "false".
        Screens.app().setTimer("false");
        int[] tiles = {R.id.li_1, R.id.li_2, R.id.li_3};
        Class<?>[] screens = {ElectionResultActivity.class, VoterListIndiaActivity.class, VoterIdOnlineActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass checks the intent
            // from its own click.
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOpenGateShowsTheDialogAndOpensTheScreenOnTheAdsError() throws Exception {
        GlobalClass app = Screens.app();
        assertEquals("true", app.getTimer());
        MainActivity home = Screens.start(MainActivity.class);

        // The clock is read before the click so the reopen delay can be measured from the tap
        // itself.
        long tapped = SystemClock.uptimeMillis();
        home.findViewById(R.id.li_3).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("false", app.getTimer());
        assertTrue(dialog.isShowing());
        assertTrue(blocked(home));
        // peek leaves the queue untouched; nothing has started while the dialog is up.
        assertNull(shadowOf(home).peekNextStartedActivity());

        // The answer arrives asynchronously; waitFor gives up after about 10 s, and the asserts
        // below then fail.
        Screens.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertFalse(blocked(home));
        assertEquals(VoterIdOnlineActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The dialog's endless animation holds the queue until the next frame: give it 100 ms.
        Screens.idleUntil(tapped + 24900);
        // This pair brackets the reopen: still "false" at 24.9 s and "true" at 25.1 s, so the
        // delay lies between them.
        assertEquals("false", app.getTimer());
        Screens.idleUntil(tapped + 25100);
        assertEquals("true", app.getTimer());
    }

    /**
     * A window with FLAG_NOT_TOUCHABLE receives no touches, which is how the gate blocks the
     * screen.
     */
    static boolean blocked(android.app.Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }
}
