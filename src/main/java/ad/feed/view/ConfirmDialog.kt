/*
 * Builds the unlock prompt entirely in code, with no layout file: a padded message above a
 * full-width blue confirm button in a white vertical LinearLayout. The caller sets callback after
 * construction; tapping confirm closes the dialog and passes that callback on to the reward-video
 * unlock.
 */
package ad.feed.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.common.DensityUtils
import app.main.core.listener.StatusCallback
import com.evriza.more.R

/**
 * Asks to unlock one row; confirming closes the dialog and unlocks it through the reward video
 * (DensityUtils.showUnlockAd), which calls the callback back.
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.Dialog) {
    /**
     * While null, confirming only closes the dialog and starts no ad.
     */
    var callback: StatusCallback? = null

    init {
        // 20dp in pixels, truncated. At density 2.75 it is 55px, and the button's vertical padding
        // is half of that, 27px.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val message = TextView(context).apply {
            text = "观看完整视频广告，解锁该条内容？"
            setTextColor(Color.parseColor("#333333"))
            textSize = 16f
            setPadding(padding, padding, padding, padding)
        }
        val confirm = TextView(context).apply {
            text = "确定"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#1E88E5"))
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener {
                dismiss()
                // The callback is read at tap time, so setting it any time before the tap works.
                // showUnlockAd receives the callback itself as its StatusCallback.
                callback?.let(DensityUtils::showUnlockAd)
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(message)
            addView(confirm)
        })
    }
}
