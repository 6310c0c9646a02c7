/*
 * Handles the reply to a submitted phone verification code: errors show the server message, while
 * success shows a toast, marks the app logged in and posts the login-finish request handled by
 * LoginPhoneFinishCallback.
 */
package app.account.callback

import app.common.DensityUtils
import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.ui.mine.LoginPhoneActivity

class SubmitCodeResultCallback(val activity: LoginPhoneActivity) : ApiCallback {
    override fun onError(errCode: String?, errMessage: String?, data: String?) {
        DensityUtils.showToast(activity, "" + errMessage)
    }

    override fun onSuccess(model: Any?) {
        DensityUtils.showToast(this.activity, "登录成功！")
        MyApplication.onLoginSuccess()
        DensityUtils.postLoginFinish(LoginPhoneFinishCallback(this.activity))
    }
}
