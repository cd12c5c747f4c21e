/*
 * Finds the launcher activity through the package manager and starts it with the launch intent, so
 * the test follows the manifest instead of naming a class. It then checks the three tile labels in
 * order and that the banner container's first child is an ad view.
 */
package com.torririo.electionresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The start: the manifest's launcher activity, started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheHomeScreen() throws Exception {
        GlobalClass app = Screens.app();
        // This returns the MAIN/LAUNCHER intent declared in the manifest for this package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during startup, such as the banner setup, before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        String[] words = {"Election Result", "Voter List India", "Voter ID Online"};
        int[] tiles = {R.id.li_1, R.id.li_2, R.id.li_3};
        for (int i = 0; i < tiles.length; i++) {
            LinearLayout tile = home.findViewById(tiles[i]);
            // Each tile's label is its first child.
            String word = ((TextView) tile.getChildAt(0)).getText().toString();
            assertEquals(words[i], word);
            // The labels are printed so the test log shows what the screen displays.
            System.out.println("Tile " + (i + 1) + ": " + word);
        }
        ViewGroup banner = home.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
