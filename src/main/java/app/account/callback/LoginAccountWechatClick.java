/*
 * Starts the SDK sign-in from the login screen. If the agreement box is not selected, it shows the
 * same toast as the account login and sends nothing. Otherwise it builds a SendAuth.Req with the
 * snsapi_userinfo scope and sends it through the shared MyApplication.wxApi client.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evriza.more.ui.mine.LoginAccountActivity;

import app.common.DensityUtils;

public final class LoginAccountWechatClick implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountWechatClick(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginAccountActivity activity = this.activity;
        if (!activity.binding.ivAgree.isSelected()) {
            DensityUtils.showToast(activity.context,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            // Example: a click when currentTimeMillis returns 123456 sends the state string
            // "123456".
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The current time fills the request's state field.
            req.state = String.valueOf(currentTimeMillis);
            // The boolean that sendReq returns is not checked here, and the sign-in result is not
            // handled by this listener.
            MyApplication.wxApi.sendReq(req);
        }
    }
}
