package app.main.feature.launch;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.evriza.more.ui.HomeSplashActivity;

import ad.feed.view.SplashManager;

/**
 * What the click-eye animation needs when it ends: the ad to show in the small window and the
 * container it goes into.
 */
public class SplashClickEyeCallback implements SplashManager.SplashCallback {
    public final HomeSplashActivity.SplashClickEyeHandler host;
    public final CSJSplashAd splashAd;

    /**
     * One is made per splash ad, so the small window always gets the ad this callback was made
     * with.
     */
    public SplashClickEyeCallback(HomeSplashActivity.SplashClickEyeHandler host, CSJSplashAd splashAd) {
        this.host = host;
        this.splashAd = splashAd;
    }
}
