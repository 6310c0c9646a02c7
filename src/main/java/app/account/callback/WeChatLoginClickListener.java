/*
 * Starts WeChat authorization from the login page when its agreement checkbox is selected. It
 * sends a SendAuth request for the user info scope through the app's shared WeChat API object and
 * ignores taps that come 500 ms or less after the last accepted one.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evriza.more.ui.mine.LoginActivity;

import app.common.DensityUtils;

/**
 * 微信登录行为处理
 */
public final class WeChatLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public WeChatLoginClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity loginActivity = activity;
        if (!loginActivity.binding.checkbox.isSelected()) {
            DensityUtils.showToast(loginActivity.self, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        // 防止重复点击
        if (System.currentTimeMillis() - loginActivity.lastClickTime > 500) {
            loginActivity.lastClickTime = System.currentTimeMillis();
            // 发起微信授权登录请求
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            request.state = String.valueOf(currentTimeMillis);
            MyApplication.wxApi.sendReq(request);
        }
    }
}
