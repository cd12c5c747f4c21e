/*
 * Keeps a single string flag for the whole process. Callers compare it as text, and the tests use
 * only "true" and "false".
 */
package com.torririo.electionresult;

import android.app.Application;

/**
 * Application class. Holds the interstitial gate flag that every screen shares. It starts as
 * "true", so the first tap goes through the interstitial.
 */
public class GlobalClass extends Application {
    private String timer = "true";

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }
}
