/*
 * Ends the sign activity after a user-info request: on success it first stores the returned
 * UserInfo in MyApplication, and on either outcome it sets result code 2003 and finishes, with
 * both isGuide branches doing the same.
 */
package app.vip.listener

import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.bean.UserInfo
import com.evriza.more.ui.vip.VipSignActivity

class SignStatusCallback(private val activity: VipSignActivity) : ApiCallback {
    override fun onError(code: String?, message: String?, data: String?) {
        activity.setResult(2003)
        if (activity.isGuide) {
            activity.finish()
        } else {
            activity.setResult(2003)
            activity.finish()
        }
    }

    override fun onSuccess(result: Any?) {
        val userInfo = result as UserInfo
        MyApplication.setUserInfo(userInfo)
        userInfo.signStatus

        activity.setResult(2003)
        if (activity.isGuide) {
            activity.finish()
        } else {
            activity.setResult(2003)
            activity.finish()
        }
    }
}
