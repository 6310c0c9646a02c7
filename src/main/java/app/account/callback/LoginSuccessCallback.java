/*
 * Completes the login started by WeChatLoginCallback once the user info request returns. A failure
 * just closes the login page; a success stores the user info, posts a LoginEventBean with state 1
 * on the default EventBus and closes the page.
 */
package app.account.callback;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.LoginEventBean;
import com.evriza.more.bean.UserInfo;
import com.evriza.more.ui.mine.LoginActivity;

import app.main.core.net.callback.ApiCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录成功后的回调操作处理
 */
public class LoginSuccessCallback implements ApiCallback {
    public final LoginActivity activity;

    public LoginSuccessCallback(LoginActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 用户信息请求失败时关闭页面
     */
    @Override
    public void onError(String code, String message, String data) {
        activity.self.finish();
    }

    /**
     * 更新用户信息并发送登录事件，然后关闭页面
     */
    @Override
    public void onSuccess(Object obj) {
        // A result that is not a UserInfo fails the cast. Storing comes before both the post and
        // the finish.
        MyApplication.setUserInfo((UserInfo) obj);
        LoginEventBean bean = new LoginEventBean();
        bean.setLoginState(1);
        EventBus.getDefault().post(bean);
        activity.self.finish();
    }
}
