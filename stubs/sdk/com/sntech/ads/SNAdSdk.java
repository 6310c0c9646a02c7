// Stand-in for the SN ad SDK (stubs/): app-lifecycle init and ad show/click reports. Reports are
// kept in memory (getReportedAds) once onApplicationCreate has run, and ignored before.
package com.sntech.ads;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SNAdSdk {
    private static boolean privacyAgreed;
    private static SNAdConfig config;
    private static boolean started;
    private static final List<String> reports = new ArrayList<>();

    private SNAdSdk() {
    }

    public static synchronized void updatePrivacyAgreed(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static synchronized void onApplicationAttachBaseContext(Application application, SNAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts the SDK if a config was attached before. */
    public static synchronized void onApplicationCreate(Application application) {
        started = config != null;
    }

    /** Records "show adId=ID platform=PLATFORM ecpm=ECPM". */
    public static synchronized void reportAdShow(Object view, String adId, Object platform, String ecpm) {
        if (started) reports.add("show adId=" + adId + " platform=" + platform + " ecpm=" + ecpm);
    }

    /** Records "click adId=ID platform=PLATFORM". */
    public static synchronized void reportAdClick(String adId, Object platform) {
        if (started) reports.add("click adId=" + adId + " platform=" + platform);
    }

    /** The reports recorded so far, oldest first. */
    public static synchronized List<String> getReportedAds() {
        return new ArrayList<>(reports);
    }
}
