/*
 * Click listener that sends any click on its view to LoginAccountActivity.onBackPressed, so
 * leaving the login screen uses the activity's normal back handling.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.LoginAccountActivity;

public final class LoginAccountBackClick implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountBackClick(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
