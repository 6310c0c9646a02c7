/*
 * Turns an order-creation result into an AliPayRunnable started on a new thread for the renewal
 * activity, or a toast on failure.
 */
package app.vip.listener

import app.callback.ResultCallback
import com.evriza.more.ui.vip.VipRenewalActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import app.common.DensityUtils

class CreateOrderCallback(private val activity: VipRenewalActivity) : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        // A null result skips the payment thread entirely.
        val buyResultBean = result as BuyResultBean?
        buyResultBean?.apply {
            Thread(AliPayRunnable(activity, buyResultBean)).start()
        }
    }

    override fun onError(message: String?) {
        DensityUtils.showToast(activity, "创建订单失败！")
    }
}
