/*
 * Handles the tip dialog's cancel tap by dismissing it; unlike the confirm listener, it calls no
 * callback.
 */
package app.dialog;

import android.view.View;

public final class TipDismissClickListener implements View.OnClickListener{
    public final TipDialog tipDialog;

    public TipDismissClickListener(TipDialog tipDialog) {
        this.tipDialog = tipDialog;
    }

    @Override
    public final void onClick(View v) {
        tipDialog.dialog.dismiss();
    }
}
