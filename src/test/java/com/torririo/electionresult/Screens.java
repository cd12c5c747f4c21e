/*
 * Helpers shared by the tests. app() prepares the application, and start() builds an activity and
 * then freezes frame timing. tap() sends a down/up pair, and the idle helpers move the paused main
 * looper either to an exact clock reading or in bounded steps until a condition holds.
 */
package com.torririo.electionresult;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts screens as Android does and taps them, for the tests. */
final class Screens {

    static GlobalClass app() {
        GlobalClass app = (GlobalClass) RuntimeEnvironment.getApplication();
        // Else the ads SDK throws on the main looper while it looks for Play services.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return app;
    }

    static <T extends Activity> T start(Class<T> screen) {
        app();
        // setup runs create, start, resume and makes the window visible, as a real launch does.
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Drains work posted during setup so the first layout is finished before frames are
        // paused.
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out: from here frames wait for the clock, so the clock moves only when a test moves
        // it (the spots dialog animates forever, and idling would never end).
        ShadowChoreographer.setPaused(true);
        return activity;
    }

    /** A single tap at (x, y) of the list, as a finger gives it. */
    static void tap(RecyclerView list, float x, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share a point and come 50 ms apart, well short of the long-press timeout, so
        // the detector sees a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the list, so this is the row's centre in the list's
        // own coordinates.
        tap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** Runs the main looper until the clock reads uptimeMillis, so delays are measured exactly. */
    static void idleUntil(long uptimeMillis) {
        // Idles by the gap to the target: if the clock reads 1000 and the target is 1150, it idles
        // 150 ms and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    /** The ads SDK answers on the main looper some time after loadAd(): sleeps and idles, bounded. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s. It returns quietly even if the condition never
        // holds, so the caller's assert reports that case.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // A real sleep lets the SDK's own threads make progress before the looper runs what
            // they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
