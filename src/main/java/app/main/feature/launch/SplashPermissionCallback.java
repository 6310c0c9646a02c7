package app.main.feature.launch;

import androidx.activity.result.ActivityResultCallback;

import com.evriza.more.ui.HomeSplashActivity;

import java.util.Map;

/**
 * After the permission request, granted or not, the splash goes on with the server config.
 */
public class SplashPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final HomeSplashActivity activity;

    public SplashPermissionCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // The result map is not read: a denied permission does not stop the start-up.
        HomeSplashActivity.initTrack(activity);
    }
}
