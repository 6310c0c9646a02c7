package app.lib.sdk.login.wx;

import app.callback.ResultCallback;
import app.common.DensityUtils;
import app.main.core.net.callback.ApiCallback;
import app.network.user.UserClient;

/**
 * Logs the session in with a WeChat auth code; an empty code re-confirms the current login.
 */
public class WxLoginManager {

    @SuppressWarnings("unchecked")
    public static void loginByWxCode(String code, ResultCallback callback) {
        // The result is parsed as a UserInfo. The code goes in the JSON field "code".
        DensityUtils.enqueue(UserClient.get().wxLogin(DensityUtils.jsonBody("code", code)), true, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(String code, String message, String data) {
                // Only the message reaches the caller and the error code is dropped. After a
                // network failure the message may be null.
                callback.onError(message);
            }
        });
    }
}
