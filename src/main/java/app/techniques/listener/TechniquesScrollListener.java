/*
 * Scroll listener that gives the top bar, its background and its title one shared alpha taken from
 * the vertical scroll offset, so the three always fade together.
 */
package app.techniques.listener;

import android.view.View;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.techniques.TechniquesFragment;

import app.common.DensityUtils;

// Fades the top bar in while the page scrolls up to the content
public final class TechniquesScrollListener implements View.OnScrollChangeListener {
  public final TechniquesFragment fragment;

  public TechniquesScrollListener(TechniquesFragment fragment) {
    this.fragment = fragment;
  }

  @Override // android.view.View.OnScrollChangeListener
  public final void onScrollChange(
      View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Fading ends when the content's top would reach the status bar's bottom edge. If this
    // distance is zero or negative, any positive scroll goes straight to full opacity, so no
    // division by zero occurs.
    int fadeDistance = fragment.binding.contentLayout.getTop()
        - (int) DensityUtils.getStatusBarHeight(MyApplication.getContext());
    if (scrollY <= 0) {
      fragment.binding.topBarBackground.setAlpha(0.0F);
      fragment.binding.topBarTitle.setAlpha(0.0F);
      fragment.binding.topBar.setAlpha(0.0F);
    } else if (1 <= scrollY && scrollY <= fadeDistance) {
      // Linear fade; with a fadeDistance of 400px and scrollY 100, alpha is 0.25.
      float alpha = (float) scrollY / fadeDistance;
      fragment.binding.topBarBackground.setAlpha(alpha);
      fragment.binding.topBarTitle.setAlpha(alpha);
      fragment.binding.topBar.setAlpha(alpha);
    } else {
      fragment.binding.topBarBackground.setAlpha(1.0F);
      fragment.binding.topBarTitle.setAlpha(1.0F);
      fragment.binding.topBar.setAlpha(1.0F);
    }
  }
}
