package common.ext

import android.content.Context
import android.widget.ImageView
import app.common.DensityUtils

/**
 * Loads an image url into the view (see DensityUtils.loadImage).
 */
fun Context.loadImage(url: String, view: ImageView?) {
    // Arguments flip here: DensityUtils.loadImage takes the view first. The receiver context is
    // not used.
    DensityUtils.loadImage(view, url)
}
