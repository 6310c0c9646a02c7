/*
 * Handles the reply to a phone-code login from LoginPhoneActivity: an error shows the server
 * message as a toast, while success records the login and posts a finishing request whose reply
 * LoginPhoneFinishCallback handles.
 */
package app.account.callback

import app.common.DensityUtils
import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.ui.mine.LoginPhoneActivity

class LoginPhoneCodeCallback(val activity: LoginPhoneActivity) : ApiCallback {
    override fun onError(code: String?, message: String?, data: String?) {
        DensityUtils.showToast(activity, "" + message)
    }

    override fun onSuccess(o: Any?) {
        // Same flow as SubmitCodeResultCallback: toast, mark logged in, then finish the login.
        DensityUtils.showToast(this.activity, "登录成功！")
        MyApplication.onLoginSuccess()
        DensityUtils.postLoginFinish(LoginPhoneFinishCallback(this.activity))
    }
}
