/*
 * Opens the web page for index 1 from the login page, the same index the phone login page and the
 * mine page use for the privacy link.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.mine.LoginActivity;

/**
 * 跳转隐私协议
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public PrivacyPolicyClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.startWebView(activity.self, 1);
    }
}
