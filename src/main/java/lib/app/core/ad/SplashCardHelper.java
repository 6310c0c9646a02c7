/*
 * A lazily created singleton holds the card state. A CardListener is attached to a splash ad. When
 * the card is ready, the listener sets cardShown on the singleton and calls the callback's
 * onStart; when the card closes, it clears cardView and calls onClose. Clicks on the card do
 * nothing.
 */
package lib.app.core.ad;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * Process-wide state of the splash ad's card (the small card an ad may show when the splash
 * ends), and the listener that reports the card to the splash screen.
 */
public class SplashCardHelper {
    private static SplashCardHelper instance;
    public boolean cardShown;
    public View cardView;
    public View splashView;
    public SoftReference<CSJSplashAd> splashAdRef;
    public SoftReference<CardCallback> callbackRef;
    public CardListener cardListener;

    /**
     * synchronized, so two threads asking at the same moment still end up with one instance.
     */
    public static synchronized SplashCardHelper getInstance() {
        if (instance == null) {
            instance = new SplashCardHelper();
        }
        return instance;
    }

    public interface CardCallback {
        void onStart();

        void onClose();
    }

    public static class CardListener implements CSJSplashAd.SplashCardListener {
        /**
         * A soft reference, so the listener does not stop the activity from being collected when
         * memory runs low.
         */
        public final SoftReference<Activity> activityRef;
        public final CSJSplashAd splashAd;
        public final CardCallback callback;

        public CardListener(Activity activity, CSJSplashAd splashAd, CardCallback callback) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.callback = callback;
        }

        @Override
        public void onSplashCardReadyToShow(CSJSplashAd ad) {
            // Written on the singleton rather than the listener, so code that holds only
            // getInstance() can see that a card is up.
            getInstance().cardShown = true;
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onSplashCardClick() {
        }

        @Override
        public void onSplashCardClose() {
            // Only cardView is cleared here; cardShown stays true.
            getInstance().cardView = null;
            if (callback != null) {
                callback.onClose();
            }
        }
    }
}
