/*
 * Opens WebViewActivity from the login screen's context when clicked; the page is picked by the
 * integer passed to startWebView, and LoginAccountUserAgreementClick passes the other value, 0.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.mine.LoginAccountActivity;

/**
 * Opens the privacy policy (web page type 1).
 */
public final class LoginAccountPrivacyClick implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountPrivacyClick(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.startWebView(activity.context, 1);
    }
}
