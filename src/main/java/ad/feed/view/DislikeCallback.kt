/*
 * Handles the dislike dialog's callbacks for a FeedAdController. Cancel and show only log under
 * the controller's logTag. Picking an option logs the chosen value and removes every view from the
 * controller's contentLayout.
 */
package ad.feed.view

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(private val controller: FeedAdController) : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {
        Log.i(controller.logTag, "dislike 点击了取消")
    }

    override fun onSelected(
        position: Int,
        value: String?,
        selectedForever: Boolean
    ) { //如果需要点击叉号不消失广告就可以不要以下的。
        Log.i(controller.logTag, "点击 $value")
        //移除广告视图
        controller.contentLayout.removeAllViews()
    }

    override fun onShow() {
        Log.i(controller.logTag, "dislike 点击show")
    }
}
