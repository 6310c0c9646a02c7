package app.fish;

import com.evriza.more.databinding.FragmentFishDetailBinding;
import com.evriza.more.ui.fish.FishDetailFragment;
import com.svkj.basemvvm.base.MvvmFragment;

/**
 * Shows the list and bottom area once the screen is ready.
 */
public final class FishDetailShowRunnable implements Runnable {
    public final FishDetailFragment fragment;

    public FishDetailShowRunnable(FishDetailFragment fishDetailFragment) {
        this.fragment = fishDetailFragment;
    }

    @Override
    public final void run() {
        MvvmFragment fragment = this.fragment;
        ((FragmentFishDetailBinding) fragment.binding).layoutList.setVisibility(0);
        ((FragmentFishDetailBinding) fragment.binding).layoutBottom.setVisibility(0);
    }
}
