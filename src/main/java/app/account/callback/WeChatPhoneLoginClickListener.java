/*
 * Starts WeChat authorization from the phone login page while the agreement flag set by
 * AgreementToggleClickListener is true; otherwise it shows a toast asking the user to accept the
 * agreements.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evriza.more.ui.mine.LoginPhoneActivity;

import app.common.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 使用微信登录
 */
public final class WeChatPhoneLoginClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public WeChatPhoneLoginClickListener(LoginPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        LoginPhoneActivity phoneActivity = activity;
        Intrinsics.checkNotNullParameter(phoneActivity, "this$0");
        if (phoneActivity.agreed) {
            // 发起微信授权登录请求
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            // The state is the current time in milliseconds as a decimal string, the same value
            // String.valueOf gives in WeChatLoginClickListener. Each tap while agreed sends its
            // own request.
            request.state = "" + currentTimeMillis;
            MyApplication.wxApi.sendReq(request);
        } else {
            DensityUtils.showToast(phoneActivity, "请先勾选同意《用户协议》和《隐私政策》");
        }
    }
}
