/*
 * Opens the returned sign URL with an ACTION_VIEW intent for result under request code 10001; a
 * null URL or an error does nothing.
 */
package app.vip.listener

import android.content.Intent
import android.net.Uri
import app.callback.ResultCallback
import com.evriza.more.ui.vip.VipSignActivity

class SignUrlCallback(private val activity: VipSignActivity) : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val uri = result as String?
        if (uri != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            activity.startActivityForResult(intent, 10001)
        }
    }

    override fun onError(message: String?) {

    }
}
