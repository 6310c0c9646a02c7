package ad.feed.view

import android.media.MediaPlayer

/**
 * Reports a failed custom video of a feed ad to the ad network.
 */
class VideoErrorListener(private val controller: FeedAdController) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Position 0 when the controller has no video view.
        controller.customVideo?.reportVideoError(controller.videoView?.currentPosition?.toLong() ?: 0L, what, extra)
        // True marks the error as handled, so MediaPlayer does not go on to call the completion
        // listener and no finish is reported.
        return true
    }
}
