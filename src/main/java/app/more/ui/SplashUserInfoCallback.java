/*
 * Ends the splash user lookup either way. Success stores the user application-wide, failure skips
 * that, and both then schedule the same progress step.
 */
package app.more.ui;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.UserInfo;
import com.evriza.more.ui.HomeSplashActivity;

import app.main.core.net.callback.ApiCallback;

/**
 * Keeps the user of this start, then runs the splash progress (and its ad).
 */
public class SplashUserInfoCallback implements ApiCallback {
    public final HomeSplashActivity activity;

    public SplashUserInfoCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MyApplication.setUserInfo((UserInfo) data);
        startProgress();
    }

    @Override
    public void onError(String code, String message, String data) {
        startProgress();
    }

    private void startProgress() {
        // Runs progressRunnable 30 ms later on the activity's handler, the same delay
        // SplashTokenCallback uses when there is no token.
        activity.progressHandler.postDelayed(activity.progressRunnable, 30);
    }
}
