/*
 * Keeps one shared set of splash click-eye sizes, margins, animation settings and a soft reference
 * to the current splash ad. getInstance creates it lazily, and the eye animation listener reads
 * its width and height and clears the ad reference.
 */
package ad.feed.view;

import app.common.DensityUtils;

import com.evriza.more.MyApplication;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashManager {
    public volatile static SplashManager instance;

    public SoftReference<CSJSplashAd> splashAdRef;

    public int[] splashLocation;
    public int clickEyeMargin;
    public int clickEyeMarginBottom;
    public int clickEyeWidth;
    public int clickEyeHeight;
    public int decorWidth;
    public int decorHeight;
    public int animationDuration;
    public int clickEyeSide;
    public boolean clickEyeShown;

    public SplashManager(){
        splashLocation = new int[2];
        clickEyeShown = false;
        final MyApplication app = MyApplication.getInstance();
        // Margins are converted from dp to pixels through the application instance, so that
        // application object must exist before the first getInstance call.
        clickEyeMargin = DensityUtils.dp2px(app, 16);
        clickEyeMarginBottom = DensityUtils.dp2px(app, 100);
        clickEyeSide = 1;
        animationDuration = 300;
    }

    public static SplashManager getInstance(){
        if (instance == null) {
            synchronized (SplashManager.class) {
                if (instance == null) {
                    instance = new SplashManager();
                }
            }
        }
        return instance;
    }

    public interface SplashCallback {
    }
}
