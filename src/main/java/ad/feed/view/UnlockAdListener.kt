package ad.feed.view

import android.app.Activity
import android.os.Bundle
import app.main.core.listener.StatusCallback
import app.util.AdReporter
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The unlock's reward video: shows it once loaded and reports its show and click as post type 3
 * (激励视频). The callback hears success() when the ad grants its reward, error() when it fails to
 * load or is closed before that.
 */
class UnlockAdListener(val activity: Activity, val callback: StatusCallback) :
    TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    private var rewardAd: TTRewardVideoAd? = null
    /**
     * Only a valid reward sets this. It decides whether closing the ad counts as a failure.
     */
    private var rewarded = false

    override fun onError(code: Int, message: String?) {
        callback.error()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        rewardAd = ad
        ad.setRewardAdInteractionListener(this)
        ad.showRewardVideoAd(activity)
    }

    override fun onAdShow() {
        callback.onStart()
        // Before the ad has loaded, rewardAd is null and the eCPM goes as null. A show ends with
        // 0, where the click below ends with 1.
        AdReporter.reportAd(null, rewardAd?.mediationManager?.showEcpm, 3, 0)
    }

    override fun onAdVideoBarClick() {
        AdReporter.reportAd(null, rewardAd?.mediationManager?.showEcpm, 3, 1)
    }

    /**
     * An invalid reward changes nothing, so a later close still reports error().
     */
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        if (isRewardValid) {
            rewarded = true
            callback.success()
        }
    }

    /**
     * After a reward, closing is the normal end and reports nothing more.
     */
    override fun onAdClose() {
        if (!rewarded) {
            callback.error()
        }
    }
}
