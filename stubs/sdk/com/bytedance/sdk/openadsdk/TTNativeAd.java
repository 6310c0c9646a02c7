// Stand-in for the CSJ/GroMore ad SDK (stubs/): a native ad built from its slot. Rules:
// express (rendered as a plain view) when the slot asks for a width with an adaptive height (0),
// as an express size or an image size; self-render when it gives a fixed image size;
// image mode from the image size's aspect w/h (see imageModeFor); interaction type by list position.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    /** Ad i of a load gets INTERACTION_TYPES[i % 4]. */
    private static final int[] INTERACTION_TYPES = {TTAdConstant.INTERACTION_TYPE_LANDING_PAGE,
            TTAdConstant.INTERACTION_TYPE_DOWNLOAD, TTAdConstant.INTERACTION_TYPE_BROWSER,
            TTAdConstant.INTERACTION_TYPE_DIAL};

    private final Context context;
    private final AdSlot slot;
    private final int index;
    private final int imageMode;
    private final MediationNativeManager mediationManager;
    private ExpressRenderListener expressListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAdDislike dislikeDialog;
    private TTAppDownloadListener downloadListener;
    private AdInteractionListener interactionListener;
    private View expressView;
    private boolean expressShown;

    TTNativeAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.slot = slot;
        this.index = index;
        this.imageMode = imageModeFor(slot);
        boolean express = slot.expressWidth > 0 || (slot.imageWidth > 0 && slot.imageHeight <= 0);
        this.mediationManager = new MediationNativeManager(express, true,
                MediationAdEcpmInfo.forSlot(slot.codeId));
    }

    /**
     * Image mode from the accepted image size r = w/h: no height (or width) given -> large image;
     * r >= 3 group (three images); r >= 1.6 video (16:9); r >= 1 small image; r > 0.5 vertical
     * image (e.g. 9:16); narrower -> vertical video.
     */
    static int imageModeFor(AdSlot slot) {
        if (slot.imageWidth <= 0 || slot.imageHeight <= 0) return TTAdConstant.IMAGE_MODE_LARGE_IMG;
        float r = (float) slot.imageWidth / slot.imageHeight;
        if (r >= 3f) return TTAdConstant.IMAGE_MODE_GROUP_IMG;
        if (r >= 1.6f) return TTAdConstant.IMAGE_MODE_VIDEO;
        if (r >= 1f) return TTAdConstant.IMAGE_MODE_SMALL_IMG;
        if (r > 0.5f) return TTAdConstant.IMAGE_MODE_VERTICAL_IMG;
        return TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL;
    }

    boolean isVideo() {
        return imageMode == TTAdConstant.IMAGE_MODE_VIDEO || imageMode == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL;
    }

    public MediationNativeManager getMediationManager() { return mediationManager; }

    /**
     * Title, description, source, icon and images are fixed placeholders in this stub, not the
     * creative content the real SDK returns for the ad.
     */
    public String getTitle() { return "信息流广告 " + (index + 1); }

    public String getDescription() { return "示例广告内容，广告位 " + slot.codeId; }

    public String getSource() { return "穿山甲"; }

    public TTImage getIcon() { return new TTImage(TTImage.PLACEHOLDER_URL); }

    public int getInteractionType() { return INTERACTION_TYPES[index % INTERACTION_TYPES.length]; }

    public String getButtonText() {
        return getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? "立即下载" : "查看详情";
    }

    public int getImageMode() { return imageMode; }

    /** Three images for a group ad, one (the cover, for video) otherwise. */
    public List<TTImage> getImageList() {
        int count = imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG ? 3 : 1;
        return Collections.nCopies(count, new TTImage(TTImage.PLACEHOLDER_URL));
    }

    /** Only download-type ads carry compliance facts. */
    public ComplianceInfo getComplianceInfo() {
        return getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? new ComplianceInfo("示例应用") : null;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return Collections.singletonMap("slot_id", slot.codeId);
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        if (dislikeDialog == null) dislikeDialog = new TTAdDislike();
        return dislikeDialog;
    }

    /** Called with the first reason when the user closes the express view with its "×". */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) { downloadListener = listener; }

    public void setExpressRenderListener(ExpressRenderListener listener) { expressListener = listener; }

    /** Express ads only: builds the view and reports it to the render listener. */
    public void render() {
        if (!mediationManager.isExpress()) return;
        TTAdSdk.post(() -> {
            View view = getAdView();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (expressListener != null) expressListener.onRenderSuccess(view, lp.width, lp.height, true);
        });
    }

    /** The express view (built on first use); null for self-render ads. */
    public View getAdView() {
        if (!mediationManager.isExpress()) return null;
        if (expressView == null) expressView = buildExpressView();
        return expressView;
    }

    private View buildExpressView() {
        int width = Math.round(slot.expressWidth > 0 ? slot.expressWidth : slot.imageWidth);
        int height = slot.expressHeight > 0 ? Math.round(slot.expressHeight) : width * 9 / 16;
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(236, 239, 241));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextView label = new TextView(context);
        label.setText("广告 · " + getTitle());
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> TTAdDislike.chooseFirstReason(dislikeCallback));
        view.setOnClickListener(v -> {
            if (expressListener instanceof MediationExpressRenderListener) {
                ((MediationExpressRenderListener) expressListener).onAdClick();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!expressShown && expressListener instanceof MediationExpressRenderListener) {
                    expressShown = true;
                    ((MediationExpressRenderListener) expressListener).onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /**
     * Self-render ads: taps on clickViews report onAdClicked, taps on creativeViews and
     * directDownloadViews report onAdCreativeClick; onAdShow is posted once bound.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        interactionListener = listener;
        reportClicks(clickViews, false);
        reportClicks(creativeViews, true);
        reportClicks(directDownloadViews, true);
        // This stub posts onAdShow as soon as the views are bound, whether or not they are on
        // screen; the real SDK reports a show only once the ad is actually visible.
        TTAdSdk.post(() -> {
            if (interactionListener != null) interactionListener.onAdShow(this);
        });
    }

    private void reportClicks(List<View> views, boolean creative) {
        if (views == null) return;
        for (View v : views) {
            if (v != null) v.setOnClickListener(clicked -> {
                if (interactionListener == null) return;
                if (creative) interactionListener.onAdCreativeClick(clicked, this);
                else interactionListener.onAdClicked(clicked, this);
            });
        }
    }
}
