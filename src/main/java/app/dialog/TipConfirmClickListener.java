/*
 * Handles the tip dialog's confirm tap: it dismisses the dialog, then calls onConfirm on the
 * callback captured when show was called, and does nothing more if that callback is null.
 */
package app.dialog;

import android.view.View;

public final class TipConfirmClickListener implements View.OnClickListener {
    public final TipDialog tipDialog;
    public final TipDialog.TipDialogCallback callback;

    public TipConfirmClickListener(TipDialog tipDialog, TipDialog.TipDialogCallback callback) {
        this.tipDialog = tipDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        TipDialog tipDialog = this.tipDialog;
        TipDialog.TipDialogCallback callback = this.callback;
        tipDialog.dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
