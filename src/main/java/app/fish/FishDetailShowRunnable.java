/*
 * Runnable that switches both layoutList and layoutBottom of the fragment's binding to VISIBLE in
 * a single run.
 */
package app.fish;

import android.view.View;

import com.evriza.more.ui.fish.FishDetailFragment;

public final class FishDetailShowRunnable implements Runnable {
    public final FishDetailFragment fragment;

    public FishDetailShowRunnable(FishDetailFragment fishDetailFragment) {
        this.fragment = fishDetailFragment;
    }

    @Override
    public final void run() {
        fragment.binding.layoutList.setVisibility(View.VISIBLE);
        fragment.binding.layoutBottom.setVisibility(View.VISIBLE);
    }
}
