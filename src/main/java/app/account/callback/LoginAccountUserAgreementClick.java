/*
 * Opens WebViewActivity from the login screen's context when clicked; startWebView picks the page
 * from the integer argument, and LoginAccountPrivacyClick uses the value 1 for its page.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.mine.LoginAccountActivity;

/**
 * Opens the user agreement (web page type 0).
 */
public final class LoginAccountUserAgreementClick implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountUserAgreementClick(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.startWebView(activity.context, 0);
    }
}
