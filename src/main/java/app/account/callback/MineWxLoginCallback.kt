/*
 * Handles the loginByWxCode reply that comes before a logout: success sends the logout request
 * with type 1, while an error shows the logout-failure toast and ends the request.
 */
package app.account.callback

import app.common.DensityUtils
import app.main.core.net.callback.ApiCallback
import com.evriza.more.ui.mine.MineFragment

class MineWxLoginCallback(val fragment: MineFragment) : ApiCallback {
    override fun onError(errCode: String?, errMessage: String?, data: String?) {
        val activity = fragment.baseActivity
        if (activity != null) {
            DensityUtils.showToast(activity, "退出登录失败，请稍后重试")
        }
        fragment.onRequestFinished()
    }

    override fun onSuccess(model: Any?) {
        DensityUtils.requestLogout(MineLogoutCallback(1, fragment))
    }
}
