/*
 * Connects a template-rendered feed ad to its FeedAdController. When the SDK reports a successful
 * render, the listener installs a dislike callback and moves the ad's view into the controller's
 * content layout. Show and click events forward the mediation eCPM to AdReporter. The dislike
 * callback empties that same layout when the user picks a reason, so the ad disappears. A failed
 * render is ignored, and the layout keeps whatever it showed before.
 */
package ad.feed.view

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import app.util.AdReporter

internal class ExpressRenderListener(val feedAd:TTFeedAd,val controller:FeedAdController
) : MediationExpressRenderListener {
    override fun onAdShow() {
        if (feedAd.mediationManager != null) {
            val ecpmInfo = feedAd.mediationManager.showEcpm
            // Show and click report the same eCPM and differ only in the last argument: 0 here and
            // 1 on click.
            AdReporter.reportAd(null,ecpmInfo,1,0)
        }
        Log.i(controller.logTag, "ad mediaExtraInfo ${feedAd.mediaExtraInfo}")
    }

    override fun onAdClick() {
        if (feedAd.mediationManager != null) {
            val ecpmInfo = feedAd.mediationManager.showEcpm
            AdReporter.reportAd(null,ecpmInfo,1,1)
        }
    }

    internal class DislikeCallback(private val controller:FeedAdController) :
        TTAdDislike.DislikeInteractionCallback {
        override fun onShow() {
            Log.i(controller.logTag, "express dislike 点击show")
        }

        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            Log.i(controller.logTag, "express 点击 $value")
            controller.contentLayout.removeAllViews()
        }

        override fun onCancel() {
            Log.i(controller.logTag, "express dislike 点击了取消")
        }
    }

    override fun onRenderFail(view: View?, errMsg: String?, errCode: Int) {
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        feedAd.setDislikeCallback(controller.context, DislikeCallback(controller))

        val nativeAdView = feedAd.adView
        if (nativeAdView != null) {
            // A view can have only one parent, and addView on a view still attached elsewhere
            // throws IllegalStateException, so the view is detached first.
            if (nativeAdView.parent != null) {
                (nativeAdView.parent as ViewGroup).removeView(nativeAdView)
            }
            controller.contentLayout.addView(feedAd.adView)
        }
    }
}
