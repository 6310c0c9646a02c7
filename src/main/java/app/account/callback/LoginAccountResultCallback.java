/*
 * Handles the account login response. A failure only shows a toast and leaves the page open; a
 * success shows a toast and then requests the user info, whose result goes to
 * LoginAccountSuccessCallback.
 */
package app.account.callback;

import com.evriza.more.ui.mine.LoginAccountActivity;

import java.util.Objects;

import app.common.DensityUtils;
import app.main.core.net.callback.ApiCallback;

/**
 * 账号登录接口回调
 */
public class LoginAccountResultCallback implements ApiCallback {
    public final LoginAccountActivity activity;

    public LoginAccountResultCallback(LoginAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String data) {
        // The toast shows the error code and the failure message.
        DensityUtils.showToast(activity.self, "登录失败(" + code + "): " + message);
    }

    @Override
    public void onSuccess(Object obj) {
        DensityUtils.showToast(activity.self, "登录成功");
        LoginAccountActivity accountActivity = activity;
        // Throws NullPointerException on a null activity before any user info request is made.
        Objects.requireNonNull(accountActivity);
        DensityUtils.requestUserInfo(new LoginAccountSuccessCallback(accountActivity));
    }
}
