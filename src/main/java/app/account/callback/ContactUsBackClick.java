/*
 * Click listener that sends any click on its view to ContactUsActivity.onBackPressed, so leaving
 * the screen uses the activity's normal back handling.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.ContactUsActivity;

public final class ContactUsBackClick implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsBackClick(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
