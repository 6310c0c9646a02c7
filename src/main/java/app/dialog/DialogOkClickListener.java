/*
 * Closes the notice dialog, then calls onConfirm on its listener when one is set; a null listener
 * just closes it.
 */
package app.dialog;

import android.view.View;

public final class DialogOkClickListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    public DialogOkClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NoticeDialog dialog = this.dialog;
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
