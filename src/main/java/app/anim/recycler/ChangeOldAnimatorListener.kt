package app.anim.recycler

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class ChangeOldAnimatorListener(
    private val itemAnimator: BaseItemAnimator,
    private val changeInfo: BaseItemAnimator.c,
    private val viewAnimator: ViewPropertyAnimator,
    private val view: View
) : BaseItemAnimator.b() {

    override fun onAnimationStart(animator: Animator) {
        // true marks the old holder of the change pair; ChangeNewAnimatorListener passes false.
        itemAnimator.dispatchChangeStarting(changeInfo.a_4, true)
    }

    override fun onAnimationEnd(animator: Animator) {
        // Cleared first so a reused animator does not call back into this listener.
        viewAnimator.setListener(null)
        // Reset so a recycled view does not keep its faded or shifted state.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        itemAnimator.dispatchChangeFinished(changeInfo.a_4, true)
        // a_4 may be null, so removal happens only when a holder is present.
        changeInfo.a_4?.let {
            itemAnimator.k_3.remove(it)
        }
        BaseItemAnimator.a(itemAnimator)
    }
}
