/*
 * Click action that sets the techniques view model's status to 2, which TechniquesStatusObserver
 * turns into selecting tab 1.
 */
package app.techniques.listener;

import com.evriza.more.ui.techniques.TechniquesViewModel;

import app.click.action.Action;

public final class SetStatusTwoAction implements Action {
  public final TechniquesViewModel viewModel;

  public SetStatusTwoAction(TechniquesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override // app.click.action.Action
  public final void call() {
    viewModel.status.setValue(2);
  }
}
