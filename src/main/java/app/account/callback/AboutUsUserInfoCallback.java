/*
 * Receives the user info response for AboutUsActivity and closes the page either way. Only a
 * success also stores the returned object, cast to UserInfo, as the application-wide user info.
 */
package app.account.callback;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.UserInfo;
import com.evriza.more.ui.mine.AboutUsActivity;

import app.main.core.net.callback.ApiCallback;

/**
 * “关于我们”用户信息接口回调
 */
public class AboutUsUserInfoCallback implements ApiCallback {

    public final AboutUsActivity activity;
    public AboutUsUserInfoCallback(AboutUsActivity activity) {
        this.activity = activity;
    }
    /**
     * “关于我们”用户信息接口请求失败
     */
    @Override
    public void onError(String code, String message, String data) {
        activity.finish();
    }

    /**
     * “关于我们”用户信息接口请求成功
     */
    @Override
    public void onSuccess(Object obj) {
        // A result that is not a UserInfo fails this cast before the page is closed.
        MyApplication.setUserInfo((UserInfo) obj);
        activity.self.finish();
    }
}
