/*
 * Drives VipRenewalActivity and VipSignActivity with a guest session and the application's SDKs
 * set up before each test. Payment apps answer by starting an activity: the test waits for that
 * start in Robolectric's queue and starts it itself, so the result reaches the app through its
 * entry activity. WXAPIFactory.setNextPayResult(0) makes the next WeChat answer paid; without it,
 * and with no PayTask answer set, both payment paths end unpaid. Each test then checks the toast,
 * the activity's result code and MyApplication's user.
 */
package com.evriza.more.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;

import com.evriza.more.AppDriver;
import com.evriza.more.MyApplication;
import com.evriza.more.bean.UserInfo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP pages against the server stand-in and the pay stand-ins, which answer unpaid unless the
 * test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private final String server = AppDriver.SERVER;

    @Before
    public void session() {
        AppDriver.guestSession();
        ((MyApplication) AppDriver.app()).initSdks();
    }

    /**
     * Polls until the latest toast equals text, giving false after the limit.
     */
    private static boolean toastSays(String text) {
        return AppDriver.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }

    /** The renewal page once the server's packages have shown. */
    private static VipRenewalActivity renewal() {
        VipRenewalActivity vip = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        // memberBean is set once the server's packages have loaded, so tests only press buy after
        // the price is known.
        assertTrue(AppDriver.runUntil(() -> vip.memberBean != null, 10_000));
        return vip;
    }

    /** Follows the pay stand-in's answer into the app's entry activity. */
    private static void weChatAnswers() throws Exception {
        // The short run lets the pay request queue its start; the target must be the app's
        // WXPayEntryActivity before the test starts it.
        AppDriver.runUntil(() -> false, 100);
        Intent answer = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("com.evriza.more.wxapi.WXPayEntryActivity", answer.getComponent().getClassName());
        AppDriver.start(answer);
    }

    @Test
    public void theRenewalPageShowsTheServersPrice() {
        VipRenewalActivity vip = renewal();
        assertEquals("19.9", vip.binding.tvPrice.getText().toString());
        assertEquals("原价￥39.9", vip.binding.tvOriginalPrice.getText().toString());
        int flags = vip.binding.tvOriginalPrice.getPaintFlags();
        // The original price is struck through; ANTI_ALIAS_FLAG, which TextView paints carry by
        // default, still being set shows the strike flag was added to the existing flags rather
        // than replacing them.
        assertTrue((flags & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue("the other paint flags stay", (flags & Paint.ANTI_ALIAS_FLAG) != 0);
    }

    @Test
    public void buyingWithWeChatEndsUnpaid() throws Exception {
        VipRenewalActivity vip = renewal();
        // No activity handles the alipays scheme here, unlike in the Alipay test, so isPayTypeTwo
        // is true and buy goes through WeChat.
        assertTrue(vip.isPayTypeTwo());
        vip.binding.buyButton.performClick();
        assertTrue(AppDriver.runUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 10_000));
        weChatAnswers();
        assertTrue(toastSays("支付失败"));
        assertTrue(vip.isFinishing());
        // Result code 201 is set even though the payment failed.
        assertEquals(201, shadowOf(vip).getResultCode());
        assertFalse(MyApplication.getUserInfo().isRealVip());
    }

    @Test
    public void buyingWithAlipayEndsUnpaid() {
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Entry");
        // Registers an activity for VIEW intents with the alipays scheme, so a package-manager
        // query for such an intent finds it and isPayTypeTwo turns false.
        shadowOf(AppDriver.app().getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(AppDriver.app().getPackageManager()).addIntentFilterForActivity(alipay, filter);

        VipRenewalActivity vip = renewal();
        assertFalse(vip.isPayTypeTwo());
        vip.binding.buyButton.performClick();
        // No PayTask answer is set beforehand, so the payment does not succeed and the page
        // finishes after the failure toast.
        assertTrue(toastSays("支付失败"));
        assertTrue(vip.isFinishing());
        assertFalse(MyApplication.getUserInfo().isRealVip());
    }

    @Test
    public void aPaidAnswerRefreshesTheUser() throws Exception {
        UserInfo stale = new UserInfo();
        stale.setNikeName("stale");
        MyApplication.setUserInfo(stale);
        VipRenewalActivity vip = renewal();
        // Makes the next WeChat pay answer 0, which the page treats as paid.
        WXAPIFactory.setNextPayResult(0);
        vip.binding.buyButton.performClick();
        assertTrue(AppDriver.runUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 10_000));
        weChatAnswers();
        assertTrue(toastSays("支付成功！"));
        assertTrue(AppDriver.runUntil(vip::isFinishing, 10_000));
        // The stale nickname being replaced shows the user was fetched again after the payment.
        assertNotEquals("stale", MyApplication.getUserInfo().getNikeName());
        assertEquals(201, shadowOf(vip).getResultCode());
    }

    @Test
    public void signOpensTheServersSignPageAndItsReturnRefreshesTheUser() {
        VipSignActivity sign = Robolectric.buildActivity(VipSignActivity.class).setup().get();
        // On start the page opens a VIEW intent for a result, whose address lies under the
        // server's sign/ path.
        assertTrue(AppDriver.runUntil(() -> shadowOf(sign).peekNextStartedActivityForResult() != null, 10_000));
        Intent page = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith(AppDriver.SERVER + "sign/"));

        UserInfo stale = new UserInfo();
        stale.setNikeName("stale");
        MyApplication.setUserInfo(stale);
        VipSignActivity back = Robolectric.buildActivity(VipSignActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://sign"))).setup().get();
        assertTrue(toastSays("签约成功！"));
        assertTrue(AppDriver.runUntil(back::isFinishing, 10_000));
        assertEquals(2003, shadowOf(back).getResultCode());
        assertNotEquals("stale", MyApplication.getUserInfo().getNikeName());
    }
}
