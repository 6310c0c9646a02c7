package app.more.ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The ad SDK's start-up result; the splash asks TTAdSdk.isInitSuccess() before loading an ad.
 */
public class AdInitCallback implements TTAdSdk.InitCallback {

    @Override
    public void success() {
        // Both results are only logged; a failure does not stop start-up here.
        Log.d("AdInitCallback", "ad sdk ready");
    }

    @Override
    public void fail(int code, String message) {
        Log.e("AdInitCallback", "ad sdk failed: " + code + " " + message);
    }
}
