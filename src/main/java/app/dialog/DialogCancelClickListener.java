/*
 * Closes the notice dialog without notifying its listener, unlike the alternate and OK click
 * handlers.
 */
package app.dialog;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    public DialogCancelClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
