/*
 * Handles the WeChat login response on the login page. A failure shows a toast with the server
 * message and leaves the page open; a success requests the user info and lets LoginSuccessCallback
 * store it and close the page.
 */
package app.account.callback;

import com.evriza.more.ui.mine.LoginActivity;

import java.util.Objects;

import app.common.DensityUtils;
import app.main.core.net.callback.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 微信登录回调操作处理
 */
public class WeChatLoginCallback implements ApiCallback {
    public final LoginActivity activity;

    public WeChatLoginCallback(LoginActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 微信登录失败后提示
     */
    @Override
    public void onError(String code, String message, String data) {
        Intrinsics.checkNotNullParameter("走了微信登录_2", "str");
        // The server's failure message is shown after the prefix.
        DensityUtils.showToast(activity, "登陆失败：" + message);
    }

    /**
     * 微信登录成功后回调处理
     */
    @Override
    public void onSuccess(Object obj) {
        Intrinsics.checkNotNullParameter("走了微信登录_1", "str");
        LoginActivity loginActivity = activity;
        // Throws NullPointerException on a null activity before the user info request is made.
        Objects.requireNonNull(loginActivity);
        DensityUtils.requestUserInfo(new LoginSuccessCallback(loginActivity));
    }
}
