/*
 * Submits the phone number and verification code typed on the phone login page, but only while the
 * agreement flag is set; otherwise it shows a toast. The two values go into a map, become JSON
 * through Gson, are wrapped as an okhttp RequestBody by RequestHelper and are sent through the
 * shared TrackManager API.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.LoginPhoneActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

import app.common.DensityUtils;
import app.helper.core.util.RequestHelper;
import app.network.LoginResultHandler;
import app.track.SubmitVerificationCallback;
import app.track.TrackManager;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

/**
 * 提交手机验证码
 */
public final class SubmitCodeClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public SubmitCodeClickListener(LoginPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginPhoneActivity phoneActivity = activity;
        Intrinsics.checkNotNullParameter(phoneActivity, "this$0");
        if (phoneActivity.agreed) {
            // Neither field is checked here, so empty text is sent as empty strings.
            String phoneNo = phoneActivity.getBinding().phoneValue.getText().toString();
            String code = phoneActivity.getBinding().verifyValue.getText().toString();
            SubmitCodeResultCallback callback = new SubmitCodeResultCallback(phoneActivity);
            TrackManager trackManager = TrackManager.InstanceHolder.instance;
            LoginResultHandler handler = new LoginResultHandler(callback);
            // Throws NullPointerException if the holder has no instance.
            Objects.requireNonNull(trackManager);
            HashMap map = new HashMap();
            map.put("phoneNo", phoneNo);
            map.put("verificationCode", code);
            // With phoneNo "123" and code "4567", the JSON is
            // {"phoneNo":"123","verificationCode":"4567"}, with keys in HashMap iteration order.
            String json = new Gson().toJson(map);
            RequestBody requestBody = RequestHelper.createJsonBody("submitVerificationCode: map: ", json, "TrackZ-Manager::",
                    "application/json; Accept: application/json", json);
            // The result reaches SubmitCodeResultCallback through LoginResultHandler and the tracking
            // callback.
            trackManager.api.submitVerificationCode(requestBody).enqueue(new SubmitVerificationCallback(trackManager, handler));
        } else {
            DensityUtils.showToast(phoneActivity, "请先勾选并同意协议");
        }
    }
}
