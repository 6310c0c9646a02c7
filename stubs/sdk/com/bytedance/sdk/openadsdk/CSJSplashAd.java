// Stand-in for the CSJ/GroMore ad SDK (stubs/): a splash ad. Its view is a full-size coloured
// frame with "广告 · 开屏" and a "跳过" skip text; it closes on skip or after SHOW_MILLIS.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Fills a splash slot with a locally built blue frame instead of a loaded creative, sized from the
 * slot's express size, else its image size, else match-parent; getInteractionType is fixed to the
 * landing-page type. The download, card and click-eye listeners are stored but never called,
 * unlike the SDK, which reports card and click-eye readiness through them. Closing reports once,
 * on skip or SHOW_MILLIS after showing while still attached.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);
        void onSplashClickEyeClick();
        void onSplashClickEyeClose();
    }

    public interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);
        void onSplashCardClick();
        void onSplashCardClose();
    }

    static final long SHOW_MILLIS = 3000;
    /** closeType values passed to onSplashAdClose. */
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_TIME_UP = 2;

    private final FrameLayout view;
    private final MediationSplashManager mediationManager;
    private SplashAdListener listener;
    private TTAppDownloadListener downloadListener;
    private SplashCardListener cardListener;
    private SplashClickEyeListener clickEyeListener;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot) {
        mediationManager = new MediationSplashManager(MediationAdEcpmInfo.forSlot(slot.codeId));
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(30, 136, 229));
        view.setLayoutParams(new ViewGroup.LayoutParams(size(slot.expressWidth, slot.imageWidth),
                size(slot.expressHeight, slot.imageHeight)));
        TextView label = new TextView(context);
        label.setText("广告 · 开屏");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setPadding(32, 16, 32, 16);
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        skip.setOnClickListener(v -> close(CLOSE_SKIP));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
    }

    /** The express size if given, else the image size, else match the parent. */
    private static int size(float express, int image) {
        if (express > 0) return Math.round(express);
        return image > 0 ? image : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public View getSplashView() { return view; }

    public void showSplashView(ViewGroup container) {
        detach();
        container.addView(view);
        TTAdSdk.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        // A splash the app has already taken down does not count down.
        TTAdSdk.postDelayed(() -> {
            if (view.getParent() != null) close(CLOSE_TIME_UP);
        }, SHOW_MILLIS);
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        detach();
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    private void detach() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public void setDownloadListener(TTAppDownloadListener listener) { downloadListener = listener; }

    public void setSplashCardListener(SplashCardListener listener) { cardListener = listener; }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) { clickEyeListener = listener; }

    /** No click-eye size from this stand-in: the app falls back to its own default. */
    public int[] getSplashClickEyeSizeToDp() { return null; }

    public void showSplashClickEyeView(ViewGroup container) {
        detach();
        container.addView(view);
    }

    public MediationSplashManager getMediationManager() { return mediationManager; }
}
