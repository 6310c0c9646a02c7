package app.anim.recycler

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class MoveAnimatorListener(
    private val itemAnimator: BaseItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val fromX: Int,
    private val view: View,
    private val fromY: Int,
    private val viewAnimator: ViewPropertyAnimator
) : BaseItemAnimator.b() {

    override fun onAnimationStart(animator: Animator) {
        itemAnimator.dispatchMoveStarting(holder)
    }

    /**
     * Only axes that moved are reset; an axis with a zero start offset is left alone.
     */
    override fun onAnimationCancel(animator: Animator) {
        if (fromX != 0) view.translationX = 0f
        if (fromY != 0) view.translationY = 0f
    }

    /**
     * Translation is not reset here, unlike onAnimationCancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        // Cleared first so a reused animator does not call back into this listener.
        viewAnimator.setListener(null)
        itemAnimator.dispatchMoveFinished(holder)
        // Removed only after dispatchMoveFinished has run.
        itemAnimator.i.remove(holder)
        BaseItemAnimator.a(itemAnimator)
    }
}
