// Stand-in for the CSJ/GroMore ad SDK (stubs/): a feed ad. Video ads (image mode VIDEO or
// VIDEO_VERTICAL) carry a CustomizeVideo whose reports reach the VideoAdListener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.function.Consumer;

public class TTFeedAd extends TTNativeAd {
    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }

    /** A video the app plays itself and reports back on. */
    public class CustomizeVideo {
        CustomizeVideo() {
        }

        /**
         * This stub gives the same local asset for every ad, whereas the real SDK gives each ad's
         * own video URL.
         */
        public String getVideoUrl() { return "file:///android_asset/ad_placeholder.mp4"; }

        public void reportVideoStart() {
            notifyVideo(l -> l.onVideoAdStartPlay(TTFeedAd.this));
        }

        public void reportVideoError(long position, int what, int extra) {
            notifyVideo(l -> l.onVideoError(what, extra));
        }

        public void reportVideoFinish() {
            notifyVideo(l -> l.onVideoAdComplete(TTFeedAd.this));
        }
    }

    private final CustomizeVideo customVideo;
    private VideoAdListener videoAdListener;

    TTFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
        customVideo = isVideo() ? new CustomizeVideo() : null;
    }

    /** Null for non-video ads. */
    public CustomizeVideo getCustomVideo() { return customVideo; }

    public void setVideoAdListener(VideoAdListener listener) { videoAdListener = listener; }

    private void notifyVideo(Consumer<VideoAdListener> event) {
        TTAdSdk.post(() -> {
            if (videoAdListener != null) event.accept(videoAdListener);
        });
    }
}
