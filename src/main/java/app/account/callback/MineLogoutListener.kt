/*
 * Confirmation handler that starts account cancellation. On confirm it dismisses any loading
 * dialog, shows a new one that ignores outside taps and requests a logout code, whose reply
 * MineLogoutRequestCallback handles.
 */
package app.account.callback

import app.common.DensityUtils
import app.ui.dialog.LoadingDialog
import app.ui.dialog.TwiceSureDialog
import com.evriza.more.ui.mine.MineFragment

class MineLogoutListener(val fragment: MineFragment) : TwiceSureDialog.Listener {
    override fun onSure() {
        fragment.dismissLoading()
        fragment.loadingDialog = LoadingDialog(fragment.requireContext())
        fragment.loadingDialog?.setCanceledOnTouchOutside(false)
        fragment.loadingDialog?.show()
        DensityUtils.requestLogoutCode(MineLogoutRequestCallback(fragment))
    }

    override fun onCancel() {
        fragment.dismissLoading()
    }
}
