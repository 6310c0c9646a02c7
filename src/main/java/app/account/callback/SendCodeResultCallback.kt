/*
 * Reports the result of sending a phone verification code to LoginPhoneActivity: success only
 * shows a toast, while an error also cancels the countdown timer and resets the code button.
 */
package app.account.callback

import android.util.Log
import android.widget.Toast
import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.ui.mine.LoginPhoneActivity

class SendCodeResultCallback(val activity: LoginPhoneActivity) : ApiCallback {
    override fun onError(errCode: String?, errMessage: String?, data: String?) {
        // The application instance is the toast's context, so the toast does not depend on the
        // activity still being alive.
        Toast.makeText(MyApplication.getInstance(), "失败", Toast.LENGTH_SHORT).show()
        activity.countDownTimer.cancel()
        activity.setCodeButtonText(-1)
        Log.d(activity.tag, "onError: $errCode = $errMessage = $data")
    }

    override fun onSuccess(o: Any?) {
        Toast.makeText(MyApplication.getInstance(), "成功$", Toast.LENGTH_SHORT).show()
    }
}
