/*
 * Requests a phone verification code for the number typed on the phone login page. An empty field
 * only shows a toast. Otherwise the page's countdown timer starts, the request is queued through
 * the shared TrackManager API, and its result passes through VerificationCodeCallback and
 * LoginResultHandler to SendCodeResultCallback.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.LoginPhoneActivity;

import app.common.DensityUtils;
import app.network.LoginResultHandler;
import app.track.TrackManager;
import app.track.VerificationCodeCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 发送手机验证码
 */
public final class SendCodeClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public SendCodeClickListener(LoginPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        LoginPhoneActivity phoneActivity = activity;
        Intrinsics.checkNotNullParameter(phoneActivity, "this$0");
        CharSequence text = phoneActivity.getBinding().phoneValue.getText();
        // If getText() returned null, this would throw instead of reaching the length check.
        Intrinsics.checkNotNullExpressionValue(text, "binding.phoneValue.text");
        boolean isEmpty = text.length() == 0;
        if (isEmpty) {
            DensityUtils.showToast(phoneActivity, "请先输入手机号");
            return;
        }
        // The timer starts as soon as the request is queued, before any response arrives.
        phoneActivity.countDownTimer.start();
        String phoneNo = phoneActivity.getBinding().phoneValue.getText().toString();
        SendCodeResultCallback callback = new SendCodeResultCallback(phoneActivity);
        TrackManager trackManager = TrackManager.InstanceHolder.instance;
        LoginResultHandler handler = new LoginResultHandler(callback);
        // The result goes through LoginResultHandler to SendCodeResultCallback; no format check is done
        // here beyond non-empty.
        trackManager.api.requestVerificationCode(phoneNo).enqueue(new VerificationCodeCallback(trackManager, handler));
    }
}
