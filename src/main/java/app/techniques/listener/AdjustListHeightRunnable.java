/*
 * Runnable that resizes the techniques fragment's list view from measured view sizes and screen
 * metrics, then asks for a new layout. Measured heights are only set after a measure pass, so it
 * gives a useful height only once the root and top bar have been measured.
 */
package app.techniques.listener;

import android.view.ViewGroup;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.techniques.TechniquesFragment;

import app.common.DensityUtils;

// Sizes the list to the height left below the status bar and the top bar
public final class AdjustListHeightRunnable implements Runnable {
  public final TechniquesFragment fragment;

  public AdjustListHeightRunnable(TechniquesFragment fragment) {
    this.fragment = fragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int topBarHeight = fragment.binding.topBar.getMeasuredHeight();
    // Root height minus status bar, top bar, 56dp and a band sized as 82/670 of the screen width
    // less 40dp. With a 1080px-wide screen at density 3, the band is (1080 - 120) * 82 / 670 =
    // 117px after the int cast.
    int listHeight = fragment.binding.rootLayout.getMeasuredHeight()
        - (int) DensityUtils.getStatusBarHeight(MyApplication.getContext())
        - topBarHeight - DensityUtils.dp2px(MyApplication.getContext(), 56.0F)
        - (int) ((DensityUtils.getScreenWidth(MyApplication.getContext())
        - DensityUtils.dp2px(MyApplication.getContext(), 40.0F)) * 82.0F / 670.0F);
    fragment.binding.listView.getLayoutParams().height = listHeight;
    fragment.binding.listView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    // Writing the LayoutParams fields does not by itself re-lay out the view; this call makes the
    // new height take effect.
    fragment.binding.listView.requestLayout();
  }
}
