package app.more.ui;

import com.evriza.more.ui.HomeSplashActivity;

import app.track.TrackManager;

/**
 * Ties the tracking start-up to the splash screen that finishTrack carries on.
 */
public class SplashTrackListener implements TrackManager.InitCallback {
    /**
     * Kept so the tracking result can reach this splash activity.
     */
    public final HomeSplashActivity activity;

    public SplashTrackListener(HomeSplashActivity activity) {
        this.activity = activity;
    }
}
