/*
 * Flips the agreement flag kept on LoginPhoneActivity, mirrors it in the checkbox's selected state
 * and then lets the page refresh its submit state. The code-submit and WeChat phone login
 * listeners read the same flag.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.LoginPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 切换同意用户协议和隐私政策的勾选状态
 */
public final class AgreementToggleClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public AgreementToggleClickListener(LoginPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginPhoneActivity phoneActivity = activity;
        Intrinsics.checkNotNullParameter(phoneActivity, "this$0");
        // XOR with true negates the flag, so false becomes true and true becomes false.
        boolean agreed = phoneActivity.agreed ^ true;
        phoneActivity.agreed = agreed;
        phoneActivity.getBinding().protocolCheck.setSelected(agreed);
        phoneActivity.updateSubmitState();
    }
}
