package app.home;

import com.evriza.more.databinding.FragmentHomeBinding;
import com.evriza.more.ui.home.HomeFragment;
import com.svkj.basemvvm.base.MvvmFragment;

/**
 * Shows the home list and bottom area once the screen is ready.
 */
public final class HomeShowRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeShowRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        MvvmFragment fragment = this.fragment;
        ((FragmentHomeBinding) fragment.binding).layoutList.setVisibility(0);
        ((FragmentHomeBinding) fragment.binding).layoutBottom.setVisibility(0);
    }
}
