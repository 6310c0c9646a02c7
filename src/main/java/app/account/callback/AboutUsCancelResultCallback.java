/*
 * Receives the cancel-account outcome: success shows a fixed toast and then logs the activity out
 * through AboutUsActivity.logout, while an error only shows a toast.
 */
package app.account.callback;

import com.evriza.more.ui.mine.AboutUsActivity;

import app.common.DensityUtils;

import app.main.core.net.callback.ApiCallback;

public class AboutUsCancelResultCallback implements ApiCallback {
    public final AboutUsActivity activity;

    public AboutUsCancelResultCallback(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Uses showToast, which can be called from a network callback.
        DensityUtils.showToast(activity.context, "\u6ce8\u9500\u6210\u529f");
        AboutUsActivity.logout(activity);
    }

    @Override
    public void onError(String code, String message, String data) {
        // The code and data arguments are ignored; only the server's message reaches the user, and
        // the session is left as it was.
        DensityUtils.showToast(activity.context, message);
    }
}
