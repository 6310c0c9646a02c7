package app.fish;

import com.evriza.more.MyApplication;
import com.evriza.more.databinding.FragmentFishDetailBinding;
import com.evriza.more.ui.fish.FishDetailFragment;
import com.svkj.basemvvm.base.MvvmFragment;

import app.common.DensityUtils;

/**
 * Sizes the list to fill the screen; run it after layout so the measured heights are set.
 */
public final class FishDetailHeightRunnable implements Runnable {
    public final FishDetailFragment fragment;

    public FishDetailHeightRunnable(FishDetailFragment fishDetailFragment) {
        this.fragment = fishDetailFragment;
    }

    @Override
    public final void run() {
        MvvmFragment fragment = this.fragment;
        // Reads zero if this runs before the title bar has been measured.
        int measuredHeight = ((FragmentFishDetailBinding) fragment.binding).layoutTitle.getMeasuredHeight();
        // Fill the space left below the status bar and title bar, minus a 34dp margin
        int listHeight = ((FragmentFishDetailBinding) fragment.binding).layoutRoot.getMeasuredHeight()
                - (int) DensityUtils.getStatusBarHeight(MyApplication.getContext())
                - measuredHeight - DensityUtils.dp2px(MyApplication.getContext(), 34.0F);
        ((FragmentFishDetailBinding) fragment.binding).layoutList.getLayoutParams().height = listHeight;
        ((FragmentFishDetailBinding) fragment.binding).layoutList.getLayoutParams().width = -1;
        ((FragmentFishDetailBinding) fragment.binding).layoutList.requestLayout();
    }
}
