/*
 * Walks the launch activity through its start under Robolectric. Each test prepares the account
 * preferences and the server switches through AppDriver and launches. It then polls with
 * AppDriver.runUntil while answering permission requests, and checks which activity the splash
 * starts and what it stored. runSplash does that polling and sets adShown, and the EventBus
 * subscriber sets backToFront; JUnit builds a fresh instance per test, so both start empty each
 * time. After every test AppDriver.serverSwitches is called with no switches.
 */
package com.evriza.more.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evriza.more.AppDriver;
import com.evriza.more.MyApplication;
import com.evriza.more.R;
import com.evriza.more.bean.EB_BackToFront;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.more.ad.AdInitCallback;
import app.track.TrackManager;
import app.util.AccountPrefs;

/**
 * The start: privacy dialog, permissions, server config, splash ads, main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final String server = AppDriver.SERVER;
    private boolean adShown;
    private EB_BackToFront backToFront;

    @After
    public void restoreServer() throws Exception {
        AppDriver.serverSwitches();
    }

    /**
     * Stores the agreement flag the way an earlier start would, so the launch skips the privacy
     * dialog, as the second-start test asserts; commit finishes the write before returning, so the
     * flag is in place before the activity reads it.
     */
    private static void agree() {
        AppDriver.app().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
    }

    /** Runs the splash as the user lets it, until it starts another activity. */
    private Intent runSplash(Activity splash) {
        // Each poll grants the pending permissions, notes whether the splash container holds a
        // view, and checks the started-activity queue. Polling stops once an intent naming a
        // component has been seen or the splash is finishing, and the test fails if neither
        // happens within the limit. A splash that finishes without starting anything makes this
        // return null.
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // A one-element array, because the lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue("splash did not end", AppDriver.runUntil(() -> {
            AppDriver.answerPermissions(splash, true);
            // OR-ing keeps the flag set after the ad view has been removed again on close.
            adShown |= container.getChildCount() > 0;
            Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so a found intent is kept
            // across later polls; an empty queue or an intent without a component leaves the
            // previous value in place.
            next[0] = started != null && started.getComponent() != null ? started : next[0];
            return next[0] != null || splash.isFinishing();
        }, 60_000));
        return next[0];
    }

    @Test
    public void firstStartAsksPrivacyThenReachesMainThroughTheSplashAd() throws Exception {
        Activity splash = AppDriver.launch().get();
        assertTrue(splash instanceof HomeSplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Permissions are only requested once the user has agreed.
        assertNull("nothing asked before agreeing", shadowOf(splash).getLastRequestedPermission());

        dialog.findViewById(R.id.tv_agree).performClick();
        Intent main = runSplash(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(adShown);
        assertFalse(dialog.isShowing());
        assertTrue(AccountPrefs.isAgreed(splash));
        // config and open: the server's ad allocation and the device's user are kept
        assertEquals("880000001", AccountPrefs.getAdConfigInfo(splash).getScreenId());
        assertTrue(AccountPrefs.getAppConfigInfo(splash).canShowFeedAd());
        assertNotNull(TrackManager.InstanceHolder.instance.userUuid);
        // The report list read back from the server must contain a report for the splash ad.
        assertTrue(AppDriver.get("/stub/reports").contains("\"adType\":\"splash\""));
        // The user's uuid is saved asynchronously, so it is polled for rather than read once.
        assertTrue(AppDriver.runUntil(() -> !AccountPrefs.getUserInfo(splash).getUuid().isEmpty(), 5000));
    }

    @Test
    public void exitClosesTheApp() throws Exception {
        Activity splash = AppDriver.launch().get();
        // Cancelling the dialog finishes the splash without storing the agreement.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AccountPrefs.isAgreed(splash));
    }

    @Test
    public void secondStartSkipsTheDialogAndTheServerCanTurnTheSplashAndUnlockAdsOff() throws Exception {
        agree();
        // With splashStatus and videoAd both "0" from the server, the splash shows no ad and
        // MyApplication.adEnabled ends false.
        AppDriver.serverSwitches("splashStatus", "0", "videoAd", "0");
        Activity splash = AppDriver.launch().get();
        // With the stored agreement no dialog is created, and permissions are requested straight
        // away.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        Intent main = runSplash(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(adShown);
        assertFalse(AccountPrefs.getAppConfigInfo(splash).canShowScreenAD());
        assertFalse(MyApplication.adEnabled);
    }

    @Test
    public void backDuringTheProgressLeavesWithoutStartingMain() throws Exception {
        agree();
        AppDriver.serverSwitches("splashStatus", "0");
        ActivityController<? extends Activity> controller = AppDriver.launch();
        Activity splash = controller.get();
        ProgressBar bar = splash.findViewById(R.id.pb);
        // Waits until the progress bar has advanced before pressing back.
        assertTrue(AppDriver.runUntil(() -> {
            AppDriver.answerPermissions(splash, true);
            return bar.getProgress() > 0;
        }, 30_000));
        splash.onBackPressed();
        controller.pause().stop().destroy();
        // A condition that is never true makes runUntil just run pending work for the whole limit,
        // so a MainActivity start posted before the destroy reaches the queue drained below.
        AppDriver.runUntil(() -> false, 5000);
        // Drains every queued start, so any MainActivity start, not only the first one queued,
        // fails the test.
        for (Intent started; (started = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(AppDriver.app(), MainActivity.class), started.getComponent());
        }
    }

    @Test
    public void relaunchGoesStraightToMainWhenNoAdCanShow() throws Exception {
        agree();
        // A stored appConfigInfo holding only a value field, with the brought-to-front flag on the
        // launch intent, must make the splash finish at once and start MainActivity directly.
        AppDriver.app().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putString("appConfigInfo", "{\"value\":\"1\"}").commit();
        Intent relaunch = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Activity splash = AppDriver.start(relaunch).get();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Receives events only between the register and unregister calls in the back-to-front test.
     */
    @Subscribe
    public void onBackToFront(EB_BackToFront event) {
        backToFront = event;
    }

    @Test
    public void backToFrontShowsOneAdThenHandsBack() throws Exception {
        agree();
        TTAdSdk.init(AppDriver.app(), new TTAdConfig.Builder().appId("test").build(), new AdInitCallback());
        ActivityController<MainActivity> main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing, stopping and starting MainActivity again imitates leaving the app and
        // returning; that restart must start the splash with launcherType 1.
        main.pause().stop();
        main.start();
        Intent front = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(1, front.getIntExtra("launcherType", 0));

        // Registered just before the splash runs, so backToFront captures the event it posts.
        EventBus.getDefault().register(this);
        try {
            Activity splash = AppDriver.start(front).get();
            // Null means the splash finished without starting another activity; it must still have
            // shown an ad and posted EB_BackToFront carrying the same launcherType.
            assertNull(runSplash(splash));
            assertTrue(adShown);
            assertEquals(1, backToFront.launcherType);
        } finally {
            // EventBus.getDefault is shared across tests, so the instance is unregistered and
            // MainActivity destroyed even when an assertion fails.
            EventBus.getDefault().unregister(this);
            main.destroy();
        }
    }
}
