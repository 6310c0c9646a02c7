// Stand-in for the CSJ/GroMore ad SDK (stubs/): a reward video. It plays a plain placeholder
// (a full-screen coloured frame with "广告 · 激励视频" and a "关闭" close text) over the activity for
// PLAY_MILLIS on the main looper's clock. Only a video watched to the end grants the reward; closing
// it earlier (close text or back) grants none.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    static final long PLAY_MILLIS = 15000;

    private final MediationRewardManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        mediationManager = new MediationRewardManager(MediationAdEcpmInfo.forSlot(slot.codeId));
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public MediationRewardManager getMediationManager() { return mediationManager; }

    public void showRewardVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.rgb(230, 81, 0));
        TextView label = new TextView(activity);
        label.setText("广告 · 激励视频");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 16, 32, 16);
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> dialog.dismiss());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClose();
        });
        dialog.show();
        TTAdSdk.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        // The reward comes only if the video is still playing when its time is up.
        TTAdSdk.postDelayed(() -> {
            if (!dialog.isShowing()) return;
            label.setText("奖励已发放");
            if (listener != null) listener.onRewardArrived(true, 0, new Bundle());
        }, PLAY_MILLIS);
    }
}
