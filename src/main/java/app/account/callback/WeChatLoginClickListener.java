package app.account.callback;

import android.view.View;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.mine.LoginActivity;

import app.base.common.util.DensityUtils;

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
        // WeChat login is refused until the agreement checkbox is selected.
        if (!loginActivity.binding.checkbox.isSelected()) {
            DensityUtils.showTip(loginActivity.self, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        // 防止重复点击
        if (System.currentTimeMillis() - loginActivity.lastClickTime > 500) {
            loginActivity.lastClickTime = System.currentTimeMillis();
            // 发起微信授权登录请求
            long nonHttpTimeStampCorr = System.currentTimeMillis();
            g.r.b.a.d.c request = new g.r.b.a.d.c();
            request.c = "snsapi_userinfo";
            // The current time in milliseconds goes into the request as a per-request value.
            request.d = String.valueOf(nonHttpTimeStampCorr);
            g.r.b.a.f.b api = (g.r.b.a.f.b) MyApplication.wxApi;
            api.g(request);
        }
    }
}
