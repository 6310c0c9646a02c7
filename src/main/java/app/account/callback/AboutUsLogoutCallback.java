/*
 * Confirm handler for the logout dialog that calls the static AboutUsActivity.logout with the held
 * activity once the dialog reports confirmation.
 */
package app.account.callback;

import app.dialog.TipDialog;

import com.evriza.more.ui.mine.AboutUsActivity;

public class AboutUsLogoutCallback implements TipDialog.TipDialogCallback {
    public final AboutUsActivity activity;

    public AboutUsLogoutCallback(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onConfirm() {
        AboutUsActivity.logout(activity);
    }
}
