/*
 * Runnable that makes layoutList and layoutBottom of the home fragment's binding VISIBLE together
 * in one run.
 */
package app.home;

import android.view.View;

import com.evriza.more.ui.home.HomeFragment;

public final class HomeShowRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeShowRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        fragment.binding.layoutList.setVisibility(View.VISIBLE);
        fragment.binding.layoutBottom.setVisibility(View.VISIBLE);
    }
}
