/*
 * After both clients are reset, a non-null JSON result is parsed into LoginInfo, its authorization
 * token goes to AccountPrefs and its user id to MyApplication. The login is then refreshed and
 * user info is requested for the callback's activity.
 */
package app.account.callback;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.LoginInfo;
import com.evriza.more.ui.mine.AboutUsActivity;

import app.common.DensityUtils;
import app.network.api.ApiClient;
import app.network.user.UserClient;
import app.util.AccountPrefs;

/**
 * Applies a login result on the UI thread: resets both clients, then stores the new session.
 */
public final class LoginResultRunnable implements Runnable {
    public final AboutUsCallback callback;
    public final Object result;

    public LoginResultRunnable(AboutUsCallback aboutUsCallback, Object obj) {
        this.callback = aboutUsCallback;
        this.result = obj;
    }

    @Override
    public final void run() {
        AboutUsCallback callback = this.callback;
        // The result is cast to String; any other object type throws ClassCastException here,
        // before either client is reset.
        String json = (String) this.result;
        ApiClient.reset();
        UserClient.reset();
        // A null result still resets both clients but stores no token or user id and requests no
        // user info.
        if (json != null) {
            LoginInfo info = DensityUtils.fromJson(json, LoginInfo.class);
            AccountPrefs.saveToken(MyApplication.getContext(), info.getAuthorization());
            MyApplication.setUserId(info.getUserId());
            AboutUsActivity activity = callback.activity;
            MyApplication.refreshLogin();
            DensityUtils.requestUserInfo(new AboutUsUserInfoCallback(activity));
        }
    }
}
