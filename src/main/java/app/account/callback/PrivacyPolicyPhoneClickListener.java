/*
 * Opens the web page for index 1 from the phone login page, passing the activity itself as the
 * context. A null activity reference fails the Kotlin null check before anything opens.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.mine.LoginPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 手机号登录跳转隐私协议
 */
public final class PrivacyPolicyPhoneClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public PrivacyPolicyPhoneClickListener(LoginPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginPhoneActivity phoneActivity = activity;
        Intrinsics.checkNotNullParameter(phoneActivity, "this$0");
        WebViewActivity.startWebView(phoneActivity, 1);
    }
}
