/*
 * Drives the mine tab of MainActivity and the phone, account and WeChat login activities, checking
 * both MyApplication's stored user and the user the server returns. Before each test a guest
 * session is set up through AppDriver and the application's SDKs are initialised; afterwards the
 * MainActivity built by mineTab, if any, is destroyed. Asynchronous results are read by polling
 * with AppDriver.runUntil: serverUser and weChatUser turn an ApiCallback into a return value
 * through a one-element array, and toast and started read Robolectric's latest toast and queued
 * activity starts.
 */
package com.evriza.more.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evriza.more.AppDriver;
import com.evriza.more.MyApplication;
import com.evriza.more.R;
import com.evriza.more.bean.UserInfo;
import com.evriza.more.databinding.ActivityMainBinding;
import com.evriza.more.databinding.FragmentMineBindingImpl;
import com.evriza.more.ui.MainActivity;
import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.vip.VipRenewalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import app.lib.sdk.login.wx.WxLoginManager;
import app.network.LoginResultHandler;
import app.main.core.net.callback.ApiCallback;

/**
 * The mine tab's actions, the login screens and the account's log out and cancellation, against
 * the server stand-in and the WeChat stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final String server = AppDriver.SERVER;
    private ActivityController<MainActivity> main;

    @Before
    public void session() {
        AppDriver.guestSession();
        ((MyApplication) AppDriver.app()).initSdks();
    }

    @After
    public void close() {
        // main is only set by mineTab, so tests that never open the tab leave it null.
        if (main != null) {
            main.destroy();
        }
    }

    private FragmentMineBindingImpl mineTab() {
        // Clicking panelView switches MainActivity to the mine tab; the short run afterwards lets
        // the fragment transaction go through so the fragment can be found by its "tab3" tag.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ActivityMainBinding) main.get().binding).panelView.performClick();
        AppDriver.runUntil(() -> false, 300);
        MineFragment mine = (MineFragment) main.get().getSupportFragmentManager().findFragmentByTag("tab3");
        return (FragmentMineBindingImpl) mine.binding;
    }

    private static String toast() {
        // Runs briefly so a toast posted by pending work can appear; if none does, the text
        // returned is still that of the latest earlier toast.
        AppDriver.runUntil(() -> false, 50);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent started() {
        // Each call removes the intent it returns, so successive calls yield starts in order; with
        // nothing queued it gives null and the caller's getComponent call fails the test.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        return next;
    }

    private static UserInfo serverUser() {
        UserInfo[] user = new UserInfo[1];
        // The runUntil result is not checked, so with no answer within the limit this returns
        // null; an onError answer throws AssertionError from the callback.
        app.common.DensityUtils.requestUserInfo(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                user[0] = (UserInfo) data;
            }

            @Override
            public void onError(String code, String message, String data) {
                throw new AssertionError(message);
            }
        });
        AppDriver.runUntil(() -> user[0] != null, 10_000);
        return user[0];
    }

    /** Logs the session in with a WeChat code through the user client, as the login screen does. */
    private static UserInfo weChatUser(String code) {
        UserInfo[] user = new UserInfo[1];
        // The login result passes through LoginResultHandler before reaching the callback; the
        // user is then stored in MyApplication so a mine tab built afterwards shows it.
        WxLoginManager.loginByWxCode(code, new LoginResultHandler<>(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                user[0] = (UserInfo) data;
            }

            @Override
            public void onError(String c, String message, String data) {
                throw new AssertionError(message);
            }
        }));
        AppDriver.runUntil(() -> user[0] != null, 10_000);
        MyApplication.setUserInfo(user[0]);
        return user[0];
    }

    @Test
    public void eachMineActionReachesItsScreen() {
        MyApplication.setUserInfo(serverUser());
        FragmentMineBindingImpl mine = mineTab();
        // Each click is checked against the next queued start: topDivider opens WebViewActivity
        // with type 1, bottomDivider the same screen with type 0.
        mine.topDivider.performClick();
        Intent privacy = started();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("type", -1));
        mine.bottomDivider.performClick();
        assertEquals(0, started().getIntExtra("type", -1));
        mine.settingsRow.performClick();
        assertEquals(SuggestionActivity.class.getName(), started().getComponent().getClassName());
        mine.mboundView1.performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        mine.arrow.performClick();
        assertEquals(VipRenewalActivity.class.getName(), started().getComponent().getClassName());
        mine.logoutRow.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The logout dialog is dismissed with its cancel button before deleteAccountLabel opens
        // the next one, which getLatestDialog then reads.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        mine.deleteAccountLabel.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void phoneLoginSendsACodeRefusesAWrongOneAndLogsIn() {
        Activity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        LoginPhoneActivity phone = (LoginPhoneActivity) activity;
        // With the number empty the send button only toasts and stays enabled.
        phone.getBinding().sendCodeButton.performClick();
        assertEquals("请先输入手机号", toast());
        assertTrue(phone.getBinding().sendCodeButton.isEnabled());

        // An 11-digit number from a fixed prefix and four random digits from 1000 to 9999; e.g.
        // Math.random() returning 0.5 gives 5500 and "13911115500".
        String number = "1391111" + (int) (Math.random() * 9000 + 1000);
        phone.getBinding().phoneValue.setText(number);
        phone.getBinding().sendCodeButton.performClick();
        // Once a number is present the click disables the button while the countdown runs.
        assertTrue("the 60 s countdown runs", AppDriver.runUntil(() -> !phone.getBinding().sendCodeButton.isEnabled(), 1000));
        assertTrue(AppDriver.runUntil(() -> "成功$".equals(toast()), 10_000));
        // The code the server sent to this number is read back from it.
        String code = AppDriver.get("/stub/sms?phone=" + number);

        phone.getBinding().protocolCheck.performClick();
        // A wrong code that can never equal the sent one: "111111" when the sent code is "000000",
        // otherwise "000000".
        phone.getBinding().verifyValue.setText(code.equals("000000") ? "111111" : "000000");
        phone.getBinding().submitButton.performClick();
        assertTrue(AppDriver.runUntil(() -> "验证码错误".equals(toast()), 10_000));
        phone.getBinding().verifyValue.setText(code);
        phone.getBinding().submitButton.performClick();
        assertTrue(AppDriver.runUntil(phone::isFinishing, 10_000));
        // A successful phone login finishes with result code 200 and stores the number both in
        // MyApplication and on the server.
        assertEquals(200, shadowOf(phone).getResultCode());
        assertEquals(number, MyApplication.getUserInfo().getPhoneNo());
        assertEquals(number, serverUser().getPhoneNo());
    }

    @Test
    public void accountLoginNeedsTheAgreementAndBothFields() {
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        // The agreement is checked before the fields, so each click meets the next refusal until
        // the box is ticked and both fields are filled.
        login.binding.tvLogin.performClick();
        assertTrue(toast().startsWith("请先勾选"));
        login.binding.vCheck.performClick();
        login.binding.tvLogin.performClick();
        assertEquals("请输入账号或密码", toast());
        login.binding.etAccount.setText("test");
        login.binding.etPassword.setText("123456");
        login.binding.tvLogin.performClick();
        // The test/123456 credentials log in as a user for which isTestUser is true.
        assertTrue(AppDriver.runUntil(login::isFinishing, 10_000));
        assertTrue(MyApplication.getUserInfo().isTestUser());
    }

    @Test
    public void weChatLoginGoesThroughWeChatAndTheServer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the agreement ticked the click only toasts; once ticked it starts the app's
        // WXEntryActivity, and the test starts that intent itself to deliver WeChat's answer.
        login.binding.vLogin.performClick();
        assertTrue(toast().startsWith("请先勾选"));
        login.binding.vCheck.performClick();
        login.binding.vLogin.performClick();
        AppDriver.runUntil(() -> false, 100);
        Intent answer = started();
        assertEquals("com.evriza.more.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        AppDriver.start(answer);
        assertTrue(AppDriver.runUntil(login::isFinishing, 10_000));
        // guestStatus "1" is expected both locally and from the server after the WeChat login.
        assertEquals("1", MyApplication.getUserInfo().getGuestStatus());
        assertEquals("1", serverUser().getGuestStatus());
    }

    @Test
    public void logOutAndCancelChangeTheUserOnTheServerAndTheTab() {
        // A random code keeps this run's WeChat account apart from other runs, and reusing it logs
        // the same account in again.
        String code = "wx-" + UUID.randomUUID();
        UserInfo wx = weChatUser(code);
        FragmentMineBindingImpl mine = mineTab();
        assertEquals(wx.getNikeName(), mine.loginTxt.getText().toString());

        // Confirming deleteAccountLabel's dialog logs the tab out and makes the server user a
        // visitor, yet the WeChat account remains: the next login with the same code returns the
        // same uuid.
        mine.deleteAccountLabel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.runUntil(() -> "未登录".contentEquals(mine.loginTxt.getText()), 10_000));
        assertTrue(serverUser().isVisitor());

        assertEquals(wx.getUuid(), weChatUser(code).getUuid());
        // Confirming logoutRow's dialog toasts its success, makes the server user a visitor and
        // removes the WeChat account, so the same code then yields a different uuid.
        mine.logoutRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.runUntil(() -> "注销成功".equals(toast()), 10_000));
        assertTrue(serverUser().isVisitor());
        assertNotEquals("the cancelled account is gone", wx.getUuid(), weChatUser(code).getUuid());
    }
}
