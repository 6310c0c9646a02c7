package app.home;

import com.evriza.more.MyApplication;
import com.evriza.more.databinding.FragmentHomeBinding;
import com.evriza.more.ui.home.HomeFragment;
import com.svkj.basemvvm.base.MvvmFragment;

import app.common.DensityUtils;

/**
 * Sizes the home list to fill the space below the title bar; run it after layout.
 */
public final class HomeHeightRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeHeightRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        MvvmFragment fragment = this.fragment;
        // Reads zero if this runs before the title bar has been measured.
        int measuredHeight = ((FragmentHomeBinding) fragment.binding).layoutTitle.getMeasuredHeight();
        // Fill the space left below the status bar and title bar, minus a 34dp margin
        int listHeight = ((FragmentHomeBinding) fragment.binding).layoutRoot.getMeasuredHeight()
                - (int) DensityUtils.getStatusBarHeight(MyApplication.getContext())
                - measuredHeight - DensityUtils.dp2px(MyApplication.getContext(), 34.0F);
        ((FragmentHomeBinding) fragment.binding).layoutList.getLayoutParams().height = listHeight;
        ((FragmentHomeBinding) fragment.binding).layoutList.getLayoutParams().width = -1;
        ((FragmentHomeBinding) fragment.binding).layoutList.requestLayout();
    }
}
