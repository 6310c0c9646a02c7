/*
 * Action that, when called, sets the held MineViewModel's clickType to 3; the sibling classes set
 * the other values from 1 to 7.
 */
package app.account.callback;

import app.click.action.Action;

import com.evriza.more.ui.mine.MineViewModel;

public final class MineStateThreeCall implements Action {
    public final MineViewModel viewModel;

    public MineStateThreeCall(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        viewModel.clickType.setValue(3);
    }
}
