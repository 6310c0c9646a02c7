// Stand-in for the CSJ/GroMore ad SDK (stubs/): loads splash, feed and reward video ads. There is no
// ad server: any non-empty code id fills, and the ads are plain local views built from the slot.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /** Error code for a request without a code id. */
    static final int ERROR_NO_CODE_ID = 40006;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers at once (well within timeoutMs) on the main thread. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        if (slot.codeId.isEmpty()) {
            TTAdSdk.post(() -> listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "empty code id")));
            return;
        }
        TTAdSdk.post(listener::onSplashLoadSuccess);
        TTAdSdk.post(() -> listener.onSplashRenderSuccess(new CSJSplashAd(context, slot)));
    }

    /** Answers slot.adCount ads; their kind follows the slot (see TTNativeAd). */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (slot.codeId.isEmpty()) {
            TTAdSdk.post(() -> listener.onError(ERROR_NO_CODE_ID, "empty code id"));
            return;
        }
        TTAdSdk.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            // This stub always returns exactly slot.adCount ads, while the real SDK treats adCount
            // as an upper limit and may fill fewer.
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTFeedAd(context, slot, i));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (slot.codeId.isEmpty()) {
            TTAdSdk.post(() -> listener.onError(ERROR_NO_CODE_ID, "empty code id"));
            return;
        }
        TTAdSdk.post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot)));
    }
}
