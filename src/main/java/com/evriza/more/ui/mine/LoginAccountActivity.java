/*
 * Inflates the account-login layout through data binding and attaches six click handlers: back,
 * agreement tick box, submit, WeChat login, user agreement and privacy policy. Each handler is
 * built with this activity. The binding is assigned before any listener is attached.
 */
package com.evriza.more.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evriza.more.R;
import com.evriza.more.databinding.ActivityLoginAccountBinding;

import app.account.callback.LoginAccountAgreeClick;
import app.account.callback.LoginAccountBackClick;
import app.account.callback.LoginAccountPrivacyClick;
import app.account.callback.LoginAccountSubmitClick;
import app.account.callback.LoginAccountUserAgreementClick;
import app.account.callback.LoginAccountWechatClick;

/**
 * Login with an account name and password, once the user has ticked the agreement.
 */
public class LoginAccountActivity extends AppCompatActivity {
    /**
     * Public references to this activity itself, kept next to the binding.
     */
    public final Activity self = this;
    public final Context context = this;
    public ActivityLoginAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the listener calls below, because they all reach their views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_account);
        binding.imgBack.setOnClickListener(new LoginAccountBackClick(this));
        binding.vCheck.setOnClickListener(new LoginAccountAgreeClick(this));
        binding.tvLogin.setOnClickListener(new LoginAccountSubmitClick(this));
        binding.tvLoginWx.setOnClickListener(new LoginAccountWechatClick(this));
        binding.tvAgreement.setOnClickListener(new LoginAccountUserAgreementClick(this));
        binding.tvPolicy.setOnClickListener(new LoginAccountPrivacyClick(this));
    }
}
