/*
 * Opens the web page for index 0 from the login page; the phone login page and the mine page pass
 * the same index for the agreement link.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.mine.LoginActivity;

/**
 * 跳转用户协议
 */
public final class LoginAgreementClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginAgreementClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.startWebView(activity.self, 0);
    }
}
