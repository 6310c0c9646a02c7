// Stand-in for the CSJ/GroMore ad SDK (stubs/): the SDK entry point. init() records the config and
// answers success on the main thread; ads are plain local views (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;
    private static volatile boolean initSuccess;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (adConfig == null) {
            if (callback != null) post(() -> callback.fail(4000, "TTAdConfig is null"));
            return;
        }
        config = adConfig;
        initSuccess = true;
        if (callback != null) post(callback::success);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** Delivers an SDK callback on the main thread, as the real SDK does. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }
}
