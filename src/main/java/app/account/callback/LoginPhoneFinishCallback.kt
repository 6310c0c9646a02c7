/*
 * Closes LoginPhoneActivity when the login-finish request replies, and stores the returned user
 * only on success.
 */
package app.account.callback

import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.bean.UserInfo
import com.evriza.more.ui.mine.LoginPhoneActivity

class LoginPhoneFinishCallback(val activity: LoginPhoneActivity) : ApiCallback {
    override fun onError(code: String?, message: String?, data: String?) {
        activity.finish()
    }

    override fun onSuccess(o: Any?) {
        MyApplication.setUserInfo(o as UserInfo)
        // This is set before finish so that the caller receives 200; the error path closes the
        // screen without setting a result.
        activity.setResult(200)
        activity.finish()
    }
}
