/*
 * Confirmation handler for the logout dialog. On confirm it swaps in a fresh loading dialog that
 * ignores outside taps, then calls WxLoginManager.loginByWxCode with MineWxLoginCallback wrapped
 * in a LoginResultHandler; cancel only dismisses loading.
 */
package app.account.callback

import app.lib.sdk.login.wx.WxLoginManager
import app.ui.dialog.LoadingDialog
import app.ui.dialog.TwiceSureDialog
import app.network.LoginResultHandler
import com.evriza.more.ui.mine.MineFragment

class MineWxLoginListener(val fragment: MineFragment) : TwiceSureDialog.Listener {
    override fun onSure() {
        fragment.dismissLoading()
        fragment.loadingDialog = LoadingDialog(fragment.requireContext())
        fragment.loadingDialog?.setCanceledOnTouchOutside(false)
        fragment.loadingDialog?.show()
        WxLoginManager.loginByWxCode("", LoginResultHandler<Any?>(MineWxLoginCallback(fragment)))
    }

    override fun onCancel() {
        fragment.dismissLoading()
    }
}
