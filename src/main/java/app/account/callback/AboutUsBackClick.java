/*
 * Click listener that sends any click on its view to the held AboutUsActivity's onBackPressed, so
 * leaving the screen follows the activity's normal back handling.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.AboutUsActivity;

public final class AboutUsBackClick implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsBackClick(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
