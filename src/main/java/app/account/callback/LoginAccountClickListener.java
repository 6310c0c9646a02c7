/*
 * Switches from the login page to LoginAccountActivity by starting the new page first and then
 * finishing the current one, so the login page leaves the back stack.
 */
package app.account.callback;

import android.content.Intent;
import android.view.View;

import com.evriza.more.ui.mine.LoginAccountActivity;
import com.evriza.more.ui.mine.LoginActivity;

import java.util.Objects;

/**
 * 跳转账号登录
 */
public final class LoginAccountClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginAccountClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity loginActivity = activity;
        Objects.requireNonNull(loginActivity);
        loginActivity.startActivity(new Intent(loginActivity.self, LoginAccountActivity.class));
        loginActivity.self.finish();
    }
}
