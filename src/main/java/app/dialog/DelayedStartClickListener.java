/*
 * Handles the privacy dialog's agree tap by disabling the button and posting DelayedSplashRunnable
 * to run 500 ms later.
 */
package app.dialog;

import android.os.Handler;
import android.view.View;

import java.util.Objects;

public final class DelayedStartClickListener implements View.OnClickListener {
    public final PrivacyDialog holder;

    public DelayedStartClickListener(PrivacyDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PrivacyDialog holder = this.holder;
        Objects.requireNonNull(holder);
        // One tap starts the follow-up once.
        v.setEnabled(false);
        // The no-argument Handler binds to the calling thread's looper, so the runnable runs on
        // the UI thread that delivered the click.
        new Handler().postDelayed(new DelayedSplashRunnable(holder), 500L);
    }
}
