/*
 * Second step of account cancellation: after the logout code request succeeds, it sends the logout
 * request with type 2; on error it shows the message and ends the request.
 */
package app.account.callback

import app.common.DensityUtils
import app.main.core.net.callback.ApiCallback
import com.evriza.more.ui.mine.MineFragment

class MineLogoutRequestCallback(val fragment: MineFragment) : ApiCallback {
    override fun onError(errCode: String?, errMessage: String?, data: String?) {
        DensityUtils.showToast(fragment.getContext(), errMessage)
        fragment.onRequestFinished()
    }

    override fun onSuccess(model: Any?) {
        DensityUtils.requestLogout(MineLogoutCallback(2, fragment))
    }
}
