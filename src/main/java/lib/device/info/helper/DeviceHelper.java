package lib.device.info.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import app.main.feature.launch.SplashPermissionCallback;

/**
 * The device's id, and the permission request of the splash screen.
 */
public class DeviceHelper {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Asks for the permissions the app uses (phone state for the device ids), then calls back
     * whatever the user chose; when they are already granted it calls back at once.
     */
    public static void requestPermissions(Activity activity, SplashPermissionCallback callback) {
        // Starts true and ANDs each check, so one missing permission means all are requested.
        boolean granted = true;
        for (String permission : PERMISSIONS) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // An empty map means nothing was asked, not that anything was refused.
            callback.onActivityResult(Collections.emptyMap());
            return;
        }
        // A one-slot array lets the result lambda reach the launcher it is registered with.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // The activity must be a ComponentActivity, or this cast throws ClassCastException.
        ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry()
                .register("splash_permissions", new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            // Unregisters first, so the same key can be registered again on a
                            // later call.
                            launcher[0].unregister();
                            callback.onActivityResult(result);
                        });
        launcher[0] = request;
        request.launch(PERMISSIONS);
    }

    /**
     * The Android id, or else an id made once and kept for this install.
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID may be null or empty; then the stored fallback below is used.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        id = prefs.getString("deviceId", "");
        // With no stored id yet, a random UUID without dashes is made (32 hex characters) and kept
        // for later calls.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }
}
