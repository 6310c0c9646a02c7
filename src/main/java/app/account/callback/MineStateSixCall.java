/*
 * Action that, when called, sets the held MineViewModel's clickType to 6; each sibling class
 * writes one value from 1 to 7.
 */
package app.account.callback;

import app.click.action.Action;

import com.evriza.more.ui.mine.MineViewModel;

public final class MineStateSixCall implements Action {
    public final MineViewModel viewModel;

    public MineStateSixCall(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        viewModel.clickType.setValue(6);
    }
}
