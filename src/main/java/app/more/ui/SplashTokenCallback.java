package app.more.ui;

import com.evriza.more.bean.LoginInfo;
import com.evriza.more.ui.HomeSplashActivity;

import app.common.DensityUtils;
import app.main.core.net.callback.ApiCallback;
import app.network.api.ApiClient;
import app.network.user.UserClient;
import app.util.AccountPrefs;

/**
 * Keeps the guest token of a first start and fetches its user; without a token the splash goes
 * on as it is.
 */
public class SplashTokenCallback implements ApiCallback {
    public final HomeSplashActivity activity;

    public SplashTokenCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The data is text, because the token call asks for text. Text that does not parse goes to
        // onError.
        LoginInfo info = DensityUtils.fromJson((String) data, LoginInfo.class);
        if (info == null) {
            onError("-1", "token", "");
            return;
        }
        // The token is saved before the resets, because ApiClient reads it from preferences when
        // rebuilt. The old client would keep sending the old header.
        AccountPrefs.saveToken(activity, info.getAuthorization());
        ApiClient.reset();
        // UserClient keeps an api built on the old Retrofit, so it is reset as well. The reset
        // also drops any pending cancellation code.
        UserClient.reset();
        DensityUtils.requestUserInfo(new SplashUserInfoCallback(activity));
    }

    @Override
    public void onError(String code, String message, String data) {
        // Any failure, including a token that does not parse, just starts the progress 30 ms
        // later.
        activity.progressHandler.postDelayed(activity.progressRunnable, 30);
    }
}
