/*
 * Starts WeChat payment for an order: the returned BuyResultBean's fields are copied into a PayReq
 * and sent through MyApplication.wxApi, while an error shows a toast.
 */
package app.vip.listener

import app.callback.ResultCallback
import com.evriza.more.MyApplication
import com.evriza.more.ui.vip.VipRenewalActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.tencent.mm.opensdk.modelpay.PayReq
import app.common.DensityUtils

class WechatPayCallback(private val activity: VipRenewalActivity) : ResultCallback<Any?> {

    override fun onError(message: String?) {
        DensityUtils.showToast(activity, "创建订单失败！")
    }

    override fun onSuccess(result: Any?) {
        // A null result sends no request.
        val buyResultBean = result as BuyResultBean?
        buyResultBean?.apply {
            val req = PayReq()
            req.appId = appId
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.nonceStr = nonceStr
            // Field names differ between the two types: timestamp feeds timeStamp, and packageStr
            // feeds packageValue.
            req.timeStamp = timestamp
            req.packageValue = packageStr
            req.sign = sign
            req.extData = "app data"
            MyApplication.wxApi.sendReq(req)
        }
    }

}
