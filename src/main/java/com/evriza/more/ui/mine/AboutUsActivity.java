/*
 * Shows the installed version name and hands the back, log-out and cancel-account taps to handler
 * objects that each receive this activity. logout is a two-step chain: the server log-out request
 * runs first, and a new token is fetched with an AboutUsCallback only after that request succeeds.
 * If log-out fails, its error goes to the same callback's onError and no token is fetched.
 */
package com.evriza.more.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evriza.more.R;
import com.evriza.more.databinding.ActivityAboutUsBinding;

import app.account.callback.AboutUsBackClick;
import app.account.callback.AboutUsCallback;
import app.account.callback.AboutUsCancelAccountClick;
import app.account.callback.AboutUsLogoutClick;
import app.common.DensityUtils;
import app.dialog.TipDialog;
import app.main.core.net.callback.ApiCallback;

/**
 * The app's name and version, with log out and account cancellation.
 */
public class AboutUsActivity extends AppCompatActivity {
    public final Activity self = this;
    public final Context context = this;
    /**
     * Both tipDialog and binding are assigned in onCreate, so they are null before it runs.
     */
    public TipDialog tipDialog;
    public ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        tipDialog = new TipDialog(this);
        // The binding keeps no back image.
        findViewById(R.id.img_back).setOnClickListener(new AboutUsBackClick(this));
        binding.vLoginOut.setOnClickListener(new AboutUsLogoutClick(this));
        binding.vUnregister.setOnClickListener(new AboutUsCancelAccountClick(this));
        try {
            // For a versionName of 1.2.0 this shows V1.2.0. If the package lookup throws, the
            // version text stays as the layout set it.
            binding.tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Ends the login on this device, then takes a new guest token and its user.
     */
    public static void logout(AboutUsActivity activity) {
        // Created once before the request, so both the success path and the error path end at this
        // same callback object.
        AboutUsCallback next = new AboutUsCallback(activity);
        DensityUtils.requestLogout(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // A new token is requested only here, after the server has confirmed the log-out.
                DensityUtils.fetchToken(next);
            }

            @Override
            public void onError(String code, String message, String data) {
                next.onError(code, message, data);
            }
        });
    }
}
