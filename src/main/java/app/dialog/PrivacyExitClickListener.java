/*
 * Handles the privacy dialog's exit button by finishing the activity that hosts the dialog and the
 * owner callback's activity, then dismissing the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.evriza.more.MyApplication.ActivityCallbacks.PrivacyCallback;

public class PrivacyExitClickListener implements View.OnClickListener {
    public final PrivacyDialog holder;

    public PrivacyExitClickListener(PrivacyDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((Activity) holder.context).finish();
        ((PrivacyCallback) holder.owner).activity.finish();
        holder.dialog.dismiss();
    }
}
