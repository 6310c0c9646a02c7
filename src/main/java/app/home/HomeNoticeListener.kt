/*
 * Handles HomeFragment's NoticeDialog: confirm opens a ConfirmDialog that expands the selected
 * item, and cancel opens the VIP page.
 */
package app.home

import ad.feed.view.ConfirmDialog
import app.dialog.NoticeDialog
import com.evriza.more.ui.home.HomeFragment

class HomeNoticeListener(val fragment: HomeFragment) : NoticeDialog.Listener {
    override fun onConfirm() {
        // The position is captured here, so a later change of selection does not change which item
        // expands.
        val position = fragment.selectedPosition
        val dialog = ConfirmDialog(fragment.requireContext())
        dialog.callback = ExpandItemCallback(fragment, position)
        dialog.show()
    }

    override fun onCancel() {
        HomeFragment.launchVipPage(fragment)
    }
}
