/*
 * Observer that turns the techniques status value into a tab choice for the fragment.
 */
package app.techniques.listener;

import androidx.lifecycle.Observer;

import com.evriza.more.ui.techniques.TechniquesFragment;

public final class TechniquesStatusObserver implements Observer {
  public final TechniquesFragment fragment;

  public TechniquesStatusObserver(TechniquesFragment fragment) {
    this.fragment = fragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object value) {
    Integer status = (Integer) value;
    // Status 1 selects tab 0 and 2 selects tab 1; null or any other value leaves the tab
    // unchanged.
    if (status == null || status.intValue() != 1) {
      if (status != null && status.intValue() == 2) {
        fragment.selectTab(1);
      }
    } else {
      fragment.selectTab(0);
    }
  }
}
