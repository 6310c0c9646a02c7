package app.anim.util

import android.view.View

fun resetView(v: View) {
    v.alpha = 1f
    v.scaleY = 1f
    v.scaleX = 1f
    v.translationY = 0f
    v.translationX = 0f
    v.rotation = 0f
    v.rotationY = 0f
    v.rotationX = 0f
    // Before measurement the measured size is 0, so the pivot lands at the top-left corner.
    v.pivotY = v.measuredHeight / 2f
    v.pivotX = v.measuredWidth / 2f
    // A null interpolator makes later animate() calls on this view linear unless they set their own.
    v.animate().setInterpolator(null).startDelay = 0
}
