// Stand-in for the CSJ/GroMore ad SDK (stubs/): the "not interested" dialog. The stand-in user
// always picks the first reason.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }

    static final String FIRST_REASON = "不感兴趣";

    private DislikeInteractionCallback callback;

    TTAdDislike() {
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        chooseFirstReason(callback);
    }

    static void chooseFirstReason(DislikeInteractionCallback callback) {
        if (callback == null) return;
        TTAdSdk.post(() -> {
            callback.onShow();
            callback.onSelected(0, FIRST_REASON, false);
        });
    }
}
