package ad.feed.view

import android.media.MediaPlayer

/**
 * Reports a finished custom video of a feed ad to the ad network.
 */
class VideoCompletionListener(private val controller: FeedAdController) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // Nothing is reported when the controller holds no custom video.
        controller.customVideo?.reportVideoFinish()
    }
}
