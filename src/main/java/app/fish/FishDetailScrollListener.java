/*
 * Fades the title bar in as the content scrolls. tvTitle, ivBack and layoutTitle share one alpha:
 * 0 at the top, rising linearly over fadeRange pixels, and 1 beyond that. fadeRange is the
 * content's top minus the status bar height.
 */
package app.fish;

import android.view.View;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.fish.FishDetailFragment;

import app.common.DensityUtils;

public final class FishDetailScrollListener implements View.OnScrollChangeListener {
    public final FishDetailFragment fragment;

    public FishDetailScrollListener(FishDetailFragment fishDetailFragment) {
        this.fragment = fishDetailFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scroll distance over which the title bar fades in
        int fadeRange = fragment.binding.layoutContent.getTop()
                - (int) DensityUtils.getStatusBarHeight(MyApplication.getContext());
        // Zero or negative scroll, such as overscroll past the top, makes the whole bar fully
        // transparent.
        if (scrollY <= 0) {
            fragment.binding.tvTitle.setAlpha(0.0F);
            fragment.binding.ivBack.setAlpha(0.0F);
            fragment.binding.layoutTitle.setAlpha(0.0F);
        } else if (1 <= scrollY && scrollY <= fadeRange) {
            // This branch needs fadeRange of at least 1, so there is no division by zero. Example:
            // fadeRange 400 with scrollY 100 gives alpha 0.25.
            float alpha = (float) scrollY / fadeRange;
            fragment.binding.tvTitle.setAlpha(alpha);
            fragment.binding.ivBack.setAlpha(alpha);
            fragment.binding.layoutTitle.setAlpha(alpha);
        } else {
            // Reached past fadeRange, and for any positive scroll when fadeRange is zero or less,
            // so the bar then shows fully opaque.
            fragment.binding.tvTitle.setAlpha(1.0F);
            fragment.binding.ivBack.setAlpha(1.0F);
            fragment.binding.layoutTitle.setAlpha(1.0F);
        }
    }
}
