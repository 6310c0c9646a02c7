/*
 * On click, shows the activity's tipDialog with a fixed logout prompt; the logout itself is left
 * to AboutUsLogoutCallback, which the dialog calls on confirm.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.AboutUsActivity;

public final class AboutUsLogoutClick implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsLogoutClick(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutUsActivity activity = this.activity;
        activity.tipDialog.show("\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f", new AboutUsLogoutCallback(activity));
    }
}
