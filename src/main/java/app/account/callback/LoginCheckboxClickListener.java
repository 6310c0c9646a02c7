/*
 * Toggles the selected state of the login page's checkbox. WeChatLoginClickListener reads that
 * state and refuses to start the login while it is not selected.
 */
package app.account.callback;

import android.view.View;
import android.widget.ImageView;

import com.evriza.more.ui.mine.LoginActivity;

/**
 * 页面登录协议状态处理
 */
public final class LoginCheckboxClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginCheckboxClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageView checkbox = activity.binding.checkbox;
        checkbox.setSelected(!checkbox.isSelected());
    }
}
