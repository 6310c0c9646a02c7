/*
 * Sizes the home list so it fills the root's measured height minus the status bar, the title bar
 * and a 34dp margin. The measured heights are zero until a measure pass has run.
 */
package app.home;

import android.view.ViewGroup;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.home.HomeFragment;

import app.common.DensityUtils;

public final class HomeHeightRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeHeightRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        int measuredHeight = fragment.binding.layoutTitle.getMeasuredHeight();
        // Fill the space left below the status bar and title bar, minus a 34dp margin
        int listHeight = fragment.binding.layoutRoot.getMeasuredHeight()
                - (int) DensityUtils.getStatusBarHeight(MyApplication.getContext())
                - measuredHeight - DensityUtils.dp2px(MyApplication.getContext(), 34.0F);
        // Example: a 1800px root, a 60px status bar, a 120px title and 34dp at density 2 (68px)
        // give 1800 - 60 - 120 - 68 = 1552px.
        fragment.binding.layoutList.getLayoutParams().height = listHeight;
        fragment.binding.layoutList.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is written into the existing LayoutParams, so requestLayout is what applies
        // it.
        fragment.binding.layoutList.requestLayout();
    }
}
