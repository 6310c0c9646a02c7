/*
 * Closes the renewal activity after a user refresh: success stores the returned UserInfo in
 * MyApplication, and both success and failure set result 201 before finishWithResult.
 */
package app.vip.listener

import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.bean.UserInfo
import com.evriza.more.ui.vip.VipRenewalActivity

class UserUpdateCallback(private val activity: VipRenewalActivity) : ApiCallback {
    override fun onError(code: String?, message: String?, data: String?) {
        activity.setResult(201)
        activity.finishWithResult()
    }

    override fun onSuccess(result: Any?) {
        MyApplication.setUserInfo(result as UserInfo)
        activity.setResult(201)
        activity.finishWithResult()
    }
}
