/*
 * On click, opens the activity's shared tipDialog with a fixed confirmation prompt and a new
 * AboutUsCancelCallback, so account cancellation waits for the dialog's confirm step instead of
 * starting right away.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.AboutUsActivity;

public final class AboutUsCancelAccountClick implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsCancelAccountClick(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutUsActivity activity = this.activity;
        activity.tipDialog.show("\u786e\u5b9a\u6ce8\u9500\u8d26\u53f7\u5417\uff1f", new AboutUsCancelCallback(activity));
    }
}
