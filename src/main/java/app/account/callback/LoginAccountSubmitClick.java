/*
 * Handles account login. It checks the agreement box, then that neither the account nor the
 * password field is empty, and each failed check shows its own toast and stops. When both pass, it
 * builds a JSON request body from a Gson-serialized map and enqueues the testLogin call on the
 * TrackManager singleton's api. TestLoginCallback handles the response, carrying a
 * LoginResultHandler that wraps a LoginAccountResultCallback for this activity.
 */
package app.account.callback;

import android.text.TextUtils;
import android.view.View;

import com.evriza.more.ui.mine.LoginAccountActivity;
import com.google.gson.Gson;

import app.common.DensityUtils;
import app.network.LoginResultHandler;
import app.helper.core.util.RequestHelper;
import app.track.TestLoginCallback;
import app.track.TrackManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public final class LoginAccountSubmitClick implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountSubmitClick(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginAccountActivity activity = this.activity;
        // Consent is checked first: with the box unchecked, neither text field is read and no
        // request is built.
        if (!activity.binding.ivAgree.isSelected()) {
            DensityUtils.showToast(activity.context,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            String userName = activity.binding.etAccount.getText().toString();
            String password = activity.binding.etPassword.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so a field holding only
            // spaces passes this check.
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                LoginAccountResultCallback loginCallback = new LoginAccountResultCallback(activity);
                // The singleton comes straight from InstanceHolder; its api field supplies the
                // testLogin call and it is also handed to TestLoginCallback.
                TrackManager manager = TrackManager.InstanceHolder.instance;
                LoginResultHandler handler = new LoginResultHandler(loginCallback);
                // The body is the JSON object built from userName and password; only the name is logged.
                HashMap map = RequestHelper.mapOf("userName", userName, "password", password);
                String json = new Gson().toJson(map);
                RequestBody body = RequestHelper.createJsonBody("testLogin: userName: ", userName, "TrackZ-Manager::",
                        "application/json; Accept: application/json", json);
                // Asynchronous; LoginResultHandler gets the result through LoginAccountResultCallback.
                manager.api.testLogin(body).enqueue(new TestLoginCallback(manager, handler));
            } else {
                DensityUtils.showToast(activity.context, "\u8bf7\u8f93\u5165\u8d26\u53f7\u6216\u5bc6\u7801");
            }
        }
    }
}
