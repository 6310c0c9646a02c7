/*
 * Responds to an activity result by expanding HomeFragment's selected item. When the user is not a
 * real VIP and ads are enabled, an unlock ad is shown first, with an ExpandItemCallback holding
 * the selected position. Otherwise the item is expanded at once and its row refreshed. The
 * ActivityResult itself is not read.
 */
package app.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.home.HomeFragment;

import app.common.DensityUtils;

public final class HomeActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;

    public HomeActivityResultCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Nothing happens if the fragment is no longer added to its activity.
        if (fragment.isAdded()) {
            if (!MyApplication.getUserInfo().isRealVip() && MyApplication.adEnabled) {
                DensityUtils.showUnlockAd(new ExpandItemCallback(fragment, fragment.getSelectedPosition()));
            } else {
                int expandPosition = fragment.getSelectedPosition();
                // A negative position, or one at or past the item count, is ignored. For example,
                // position 3 with 3 items expands nothing.
                if (expandPosition >= 0 && expandPosition < fragment.getItems().size()) {
                    fragment.getItems().get(expandPosition).setExpand(true);
                    RecyclerView.Adapter adapter = fragment.getAdapter();
                    // notifyItemChanged redraws only the expanded row; with no adapter the item's
                    // flag is still set.
                    if (adapter != null) {
                        adapter.notifyItemChanged(expandPosition);
                    }
                }
            }
        }
    }
}
