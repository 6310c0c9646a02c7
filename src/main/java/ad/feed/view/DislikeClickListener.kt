package ad.feed.view

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * The ad's close button: shows the ad network's dislike choices, and a choice removes the ad.
 */
class DislikeClickListener(private val dislike: TTAdDislike, private val controller: FeedAdController) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback is set again on every click, just before the dialog shows, so a choice
        // always reaches this controller.
        dislike.setDislikeInteractionCallback(DislikeCallback(controller))
        dislike.showDislikeDialog()
    }
}
