/*
 * Click action that sets the techniques view model's status to 1, which TechniquesStatusObserver
 * turns into selecting tab 0.
 */
package app.techniques.listener;

import com.evriza.more.ui.techniques.TechniquesViewModel;

import app.click.action.Action;

public final class SetStatusOneAction implements Action {
  public final TechniquesViewModel viewModel;

  public SetStatusOneAction(TechniquesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override // app.click.action.Action
  public final void call() {
    viewModel.status.setValue(1);
  }
}
