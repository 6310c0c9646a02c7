/*
 * Runs the WeChat sign-in screen. It wires six click handlers and stays registered on the default
 * EventBus from onCreate to onDestroy. When an EB_WxLoginCode event is posted, as WXEntryActivity
 * does for an accepted authorisation, onWxLoginCode passes the code to
 * WxLoginManager.loginByWxCode. The result of that call goes through a LoginResultHandler wrapping
 * WeChatLoginCallback.
 */
package com.evriza.more.ui.mine;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evriza.more.R;
import com.evriza.more.bean.EB_WxLoginCode;
import com.evriza.more.databinding.ActivityLoginBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.callback.LoginAccountClickListener;
import app.account.callback.LoginAgreementClickListener;
import app.account.callback.LoginBackClickListener;
import app.account.callback.LoginCheckboxClickListener;
import app.account.callback.PrivacyPolicyClickListener;
import app.account.callback.WeChatLoginCallback;
import app.account.callback.WeChatLoginClickListener;
import app.lib.sdk.login.wx.WxLoginManager;
import app.network.LoginResultHandler;

/**
 * WeChat sign-in, once the user has ticked the agreement; a link leads to the account login.
 */
public class LoginActivity extends AppCompatActivity {
    public final Activity self = this;
    public ActivityLoginBinding binding;
    public long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.imgBack.setOnClickListener(new LoginBackClickListener(this));
        binding.vCheck.setOnClickListener(new LoginCheckboxClickListener(this));
        binding.tvLoginAccount.setOnClickListener(new LoginAccountClickListener(this));
        binding.vLogin.setOnClickListener(new WeChatLoginClickListener(this));
        binding.tvAgreement.setOnClickListener(new LoginAgreementClickListener(this));
        binding.tvPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        // Registration lasts until onDestroy. Without the unregister call there, the bus would
        // keep a reference to this finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, whichever thread posted it, so the login
     * callback may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginCode(EB_WxLoginCode event) {
        // The event carries only the WeChat code; the server login happens inside WxLoginManager.
        WxLoginManager.loginByWxCode(event.code, new LoginResultHandler<>(new WeChatLoginCallback(this)));
    }
}
