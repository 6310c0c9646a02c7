/*
 * Action that, when called, sets the held MineViewModel's clickType to 5; the sibling classes set
 * the values 1 through 7 in the same way.
 */
package app.account.callback;

import app.click.action.Action;

import com.evriza.more.ui.mine.MineViewModel;

public final class MineStateFiveCall implements Action {
    public final MineViewModel viewModel;

    public MineStateFiveCall(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        viewModel.clickType.setValue(5);
    }
}
