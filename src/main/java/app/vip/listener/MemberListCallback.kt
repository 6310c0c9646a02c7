/*
 * Stores the fetched member plans in the renewal activity, selects the plan of type "5", and shows
 * its current price and struck-through original price; errors are only logged.
 */
package app.vip.listener

import android.graphics.Paint
import android.util.Log
import app.callback.ResultCallback
import com.evriza.more.ui.vip.VipRenewalActivity
import com.svkj.lib_trackz.bean.MemberBean
import app.common.DensityUtils

class MemberListCallback(private val activity: VipRenewalActivity) : ResultCallback<Any?> {
    override fun onError(message: String?) {
        Log.d("lzy", "onError: $message")
    }

    override fun onSuccess(result: Any?) {
        val memberBeanList = result as List<MemberBean>
        // Clearing and then adding refills the list object the activity already holds.
        activity.memberList.apply {
            clear()
            addAll(memberBeanList)
        }
        activity.memberList.forEach {
            Log.d("zyz", "onSuccess: $it")

        }
        // If no plan matches, memberBean becomes null and the activity stores null.
        val memberBean = activity.memberList.firstOrNull() { it.memberType == "5" }


        Log.d("zyz", ": $memberBean")
        activity.memberBean = memberBean
        // Without a matching plan, both prices display 0.
        val todayPrice = memberBean?.let { DensityUtils.div(it.todayPrice, 100.0) } ?: 0
        val originalPrice = memberBean?.let { DensityUtils.div(it.originalPrice, 100.0) } ?: 0
        activity.binding.tvPrice.text = todayPrice.toString()
        // Or-ing keeps the existing paint flags and adds strike-through.
        activity.binding.tvOriginalPrice.paint.flags =
            activity.binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        activity.binding.tvOriginalPrice.text = "原价￥$originalPrice"
    }
}
