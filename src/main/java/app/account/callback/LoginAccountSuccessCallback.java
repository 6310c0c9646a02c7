/*
 * Finishes the account login flow once the user info request returns. A failure just closes the
 * page; a success stores the user info, posts a LoginEventBean with login state 1 on the default
 * EventBus and then closes the page.
 */
package app.account.callback;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.LoginEventBean;
import com.evriza.more.bean.UserInfo;
import com.evriza.more.ui.mine.LoginAccountActivity;

import app.main.core.net.callback.ApiCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * 账号登录成功后的回调操作处理
 */
public class LoginAccountSuccessCallback implements ApiCallback {
    public final LoginAccountActivity activity;

    public LoginAccountSuccessCallback(LoginAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * 失败处理
     */
    @Override
    public void onError(String code, String message, String data) {
        activity.self.finish();
    }

    /**
     * 成功后处理用户信息并发送登录事件
     */
    @Override
    public void onSuccess(Object obj) {
        // The user info is stored before the event is posted, so anything reading
        // MyApplication.getUserInfo() after the post gets the new value.
        MyApplication.setUserInfo((UserInfo) obj);
        LoginEventBean eventBean = new LoginEventBean();
        eventBean.setLoginState(1);
        EventBus.getDefault().post(eventBean);
        activity.self.finish();
    }
}
