package com.evriza.more;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evriza.more.bean.UserInfo;
import com.evriza.more.ui.HomeSplashActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import app.common.DensityUtils;
import app.dialog.PrivacyDialog;
import app.main.feature.callback.MyApplicationCallback;
import app.util.AccountPrefs;

public class MyApplication extends Application {
    public static final String WX_APP_ID = "wx0000000000000001";
    private static MyApplication instance;
    /**
     * Cached after the first read. Null means the next getUserInfo reloads it from AccountPrefs.
     */
    private static UserInfo userInfo;
    private static String userId;
    private static boolean loggedIn;

    /**
     * The VIP gate: users who have not paid get the VIP page instead of the locked content. It is in
     * force from the start; only the server's signMemStatus (other than "0") turns it off.
     */
    public static boolean signMemEnabled;
    /**
     * The unlock ad: follows the stored server config's canShowVideoAD().
     */
    public static boolean adEnabled;
    /**
     * Held weakly so a finished activity can be collected; getStartedActivity can then return
     * null.
     */
    private static WeakReference<Activity> startedActivity;
    public static IWXAPI wxApi;
    public static IWXAPI payApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Cleared so that getUserInfo reads from storage again in each new process.
        userInfo = null;
        signMemEnabled = true;
        adEnabled = AccountPrefs.getAppConfigInfo(this).canShowVideoAD();
        registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
        // The SDKs start only after consent. Until then, ActivityCallbacks shows the privacy
        // dialog on the splash screen.
        if (AccountPrefs.isAgreed(this)) {
            initSdks();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The activity that came to the front last, which ads are shown over.
     */
    public static Activity getStartedActivity() {
        return startedActivity == null ? null : startedActivity.get();
    }

    /**
     * The user of this session, the stored one until the server answers; never null.
     */
    public static UserInfo getUserInfo() {
        // Loaded lazily, at most once until setUserInfo or onCreate replaces the cache.
        if (userInfo == null) {
            userInfo = AccountPrefs.getUserInfo(instance);
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfo user) {
        userInfo = user;
        // The cache is set before the write. commit writes synchronously, so the stored copy is on
        // disk before this returns.
        instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putString("userInfo", DensityUtils.toJson(user)).commit();
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void refreshLogin() {
        // Logged in means a non-empty stored token. A missing key reads as "", which counts as
        // logged out.
        loggedIn = !TextUtils.isEmpty(instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getString("token", ""));
    }

    public static void onLoginSuccess() {
        loggedIn = true;
    }

    /**
     * Runs once the user has agreed to the privacy policy, which it records.
     */
    public void initSdks() {
        // Agreement is recorded before SDK setup, so isAgreed holds on the next launch even if
        // setup throws.
        getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        // Payments go through the same registered instance.
        payApi = wxApi;
    }

    /**
     * Shows the privacy dialog over the splash screen until the user has agreed, and the splash
     * (launcherType 1) when the app comes back to the front.
     */
    public static class ActivityCallbacks implements ActivityLifecycleCallbacks {
        public final MyApplication app;
        /**
         * Counts activities between onStart and onStop. 0 means none is visible.
         */
        private int started;
        private boolean inBackground;

        public ActivityCallbacks(MyApplication app) {
            this.app = app;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof HomeSplashActivity && !AccountPrefs.isAgreed(activity)) {
                // The dialog shows only on the splash screen, and only while agreement is not yet
                // recorded.
                new PrivacyDialog(activity, new PrivacyCallback(this, activity));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivity = new WeakReference<>(activity);
            // started is incremented on every call. Only the first start after a real trip to the
            // background relaunches the splash, and never when the splash itself is starting.
            if (started++ == 0 && inBackground && !(activity instanceof HomeSplashActivity)) {
                inBackground = false;
                activity.startActivity(new Intent(activity, HomeSplashActivity.class).putExtra("launcherType", 1));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A stop caused by a configuration change such as rotation is followed at once by a
            // restart, so it does not count as going to the background.
            if (--started == 0 && !activity.isChangingConfigurations()) {
                inBackground = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /**
         * The privacy dialog's owner: agreeing starts the SDKs and the splash, exiting closes it.
         */
        public static class PrivacyCallback implements MyApplicationCallback {
            public final ActivityCallbacks parent;
            public final Activity activity;

            public PrivacyCallback(ActivityCallbacks parent, Activity activity) {
                this.parent = parent;
                this.activity = activity;
            }
        }
    }
}
