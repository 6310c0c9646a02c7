package app.anim.recycler

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class ChangeNewAnimatorListener(
    private val itemAnimator: BaseItemAnimator,
    private val changeInfo: BaseItemAnimator.c,
    private val viewAnimator: ViewPropertyAnimator,
    private val view: View
) : BaseItemAnimator.b() {

    override fun onAnimationStart(animator: Animator) {
        // false marks the new holder of the change pair.
        itemAnimator.dispatchChangeStarting(changeInfo.b, false)
    }

    override fun onAnimationEnd(animator: Animator) {
        // Cleared first so a reused animator does not call back into this listener.
        viewAnimator.setListener(null)
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        itemAnimator.dispatchChangeFinished(changeInfo.b, false)
        // b may be null, so removal happens only when a holder is present.
        changeInfo.b?.let {
            itemAnimator.k_3.remove(it)
        }
        BaseItemAnimator.a(itemAnimator)
    }
}
