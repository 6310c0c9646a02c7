/*
 * Runs the delayed work after the privacy dialog's agree tap: it initializes the SDKs through the
 * owner callback, asks for device permissions for the home splash activity, and then closes the
 * dialog.
 */
package app.dialog;

import com.evriza.more.MyApplication.ActivityCallbacks.PrivacyCallback;
import com.evriza.more.ui.HomeSplashActivity;

import app.main.feature.launch.SplashPermissionCallback;

import lib.device.info.helper.DeviceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class DelayedSplashRunnable implements Runnable {
    public final PrivacyDialog holder;

    public DelayedSplashRunnable(PrivacyDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        PrivacyDialog holder = this.holder;
        // The owner must be a PrivacyCallback, or a ClassCastException is thrown; a null owner
        // throws before any SDK is initialized.
        PrivacyCallback callback = (PrivacyCallback) holder.owner;
        Objects.requireNonNull(callback);
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            inputFormat.parse("2023-07-11 20:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        callback.parent.app.initSdks();
        HomeSplashActivity activity = (HomeSplashActivity) callback.activity;
        // A null activity throws here, after the SDKs were already initialized, and the dialog
        // then stays open.
        Objects.requireNonNull(activity);
        DeviceHelper.requestPermissions(activity, new SplashPermissionCallback(activity));
        holder.dialog.dismiss();
    }
}
