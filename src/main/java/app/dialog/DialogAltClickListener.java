/*
 * Closes the notice dialog first, then reports a cancel to its listener; a null listener just
 * closes it.
 */
package app.dialog;

import android.view.View;

public final class DialogAltClickListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    public DialogAltClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NoticeDialog dialog = this.dialog;
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
