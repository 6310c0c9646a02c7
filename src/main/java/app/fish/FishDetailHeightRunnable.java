/*
 * Sizes layoutList so that it fills the root height left over after the status bar, the title bar
 * and a 34dp margin. It reads measured heights, which stay zero until a measure pass has run.
 */
package app.fish;

import android.view.ViewGroup;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.fish.FishDetailFragment;

import app.common.DensityUtils;

public final class FishDetailHeightRunnable implements Runnable {
    public final FishDetailFragment fragment;

    public FishDetailHeightRunnable(FishDetailFragment fishDetailFragment) {
        this.fragment = fishDetailFragment;
    }

    @Override
    public final void run() {
        int measuredHeight = fragment.binding.layoutTitle.getMeasuredHeight();
        // Fill the space left below the status bar and title bar, minus a 34dp margin
        int listHeight = fragment.binding.layoutRoot.getMeasuredHeight()
                - (int) DensityUtils.getStatusBarHeight(MyApplication.getContext())
                - measuredHeight - DensityUtils.dp2px(MyApplication.getContext(), 34.0F);
        // Example: a 2000px root, an 80px status bar, a 150px title and 34dp at density 3 (102px)
        // give 2000 - 80 - 150 - 102 = 1668px.
        fragment.binding.layoutList.getLayoutParams().height = listHeight;
        fragment.binding.layoutList.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The LayoutParams object is changed in place, so requestLayout is needed for the new size
        // to be applied.
        fragment.binding.layoutList.requestLayout();
    }
}
