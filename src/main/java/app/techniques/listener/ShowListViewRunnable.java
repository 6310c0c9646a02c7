/*
 * Runnable that sets the techniques fragment's list view to VISIBLE; as it touches a view, it must
 * run on the main thread.
 */
package app.techniques.listener;

import android.view.View;

import com.evriza.more.ui.techniques.TechniquesFragment;

public final class ShowListViewRunnable implements Runnable {
  public final TechniquesFragment fragment;

  public ShowListViewRunnable(TechniquesFragment fragment) {
    this.fragment = fragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    fragment.binding.listView.setVisibility(View.VISIBLE);
  }
}
