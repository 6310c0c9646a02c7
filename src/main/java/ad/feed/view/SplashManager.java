package ad.feed.view;

import app.common.base.util.DensityUtils;

import com.evriza.more.MyApplication;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * Process-wide holder for splash layout sizes and ad state, reached through getInstance.
 */
public class SplashManager {
    public volatile static SplashManager instance;

    public SoftReference<CSJSplashAd> splashAd;

    public int[] location;
    public int margin;
    public int bottomMargin;
    public int width;
    public int height;
    public int clickWidth;
    public int clickHeight;
    public int duration;
    public int mode;
    public boolean skipped;

    public SplashManager(){
        location = new int[2];
        skipped = false;
        final MyApplication app = MyApplication.getInstance();
        // Margins are converted from dp so they keep the same physical size on every screen
        // density.
        margin = DensityUtils.dp2px(app, 16);
        bottomMargin = DensityUtils.dp2px(app, 100);
        mode = 1;
        duration = 300;
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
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
