/*
 * Flips the selected state of the ivAgree image on each click; LoginAccountSubmitClick and
 * LoginAccountWechatClick read that state as consent and stop with a toast when it is off.
 */
package app.account.callback;

import android.view.View;
import android.widget.ImageView;

import com.evriza.more.ui.mine.LoginAccountActivity;

public final class LoginAccountAgreeClick implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountAgreeClick(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView ivAgree = activity.binding.ivAgree;
        ivAgree.setSelected(!ivAgree.isSelected());
    }
}
