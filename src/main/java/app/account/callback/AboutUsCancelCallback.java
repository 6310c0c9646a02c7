/*
 * Confirm handler for the cancel-account dialog: on confirm it calls DensityUtils.cancelAccount
 * and routes the outcome to an AboutUsCancelResultCallback bound to the same activity.
 */
package app.account.callback;

import app.dialog.TipDialog;

import com.evriza.more.ui.mine.AboutUsActivity;

import app.common.DensityUtils;

public class AboutUsCancelCallback implements TipDialog.TipDialogCallback {
    public final AboutUsActivity activity;

    public AboutUsCancelCallback(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onConfirm() {
        DensityUtils.cancelAccount(new AboutUsCancelResultCallback(activity));
    }
}
