/*
 * Routes the login page's back button to onBackPressed, so it behaves like the system back action.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.LoginActivity;

/**
 * 登录页返回按钮
 */
public final class LoginBackClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBackClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
