/*
 * Marks one HomeFragment item as expanded when a StatusCallback reports success; error and onStart
 * do nothing.
 */
package app.home

import app.main.core.listener.StatusCallback
import com.evriza.more.ui.home.HomeFragment

class ExpandItemCallback(
    val fragment: HomeFragment,
    val position: Int
) : StatusCallback {
    override fun success() {
        if (fragment.isAdded) {
            // Skips a stale position: with 3 items, a position of 5 is ignored, as is any position
            // while the fragment is detached.
            if (position >= 0 && position < fragment.items.size) {
                fragment.items[position].expand = true
                fragment.adapter?.notifyItemChanged(position)
            }
        }
    }

    override fun error() {}
    override fun onStart() {}
}
