package app.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evriza.more.AppDriver;
import com.evriza.more.bean.UserInfo;
import com.svkj.lib_trackz.bean.BuyRequestBean;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.svkj.lib_trackz.bean.MemberBean;
import com.svkj.lib_trackz.bean.WxLoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import app.callback.ResultCallback;
import app.common.DensityUtils;
import app.helper.core.util.RequestHelper;
import app.lib.sdk.login.wx.WxLoginManager;
import app.main.core.net.callback.ApiCallback;
import app.util.AdReporter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/**
 * The server jobs through TrackManager and the user client, against the server stand-in; each test
 * is a new device.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackServerTest {
    private final String server = AppDriver.SERVER;
    private TrackManager manager;

    /** What a callback received: the payload, or the error message. */
    static final class Answer {
        boolean done;
        Object data;
        String error;
        String code;

        ResultCallback<Object> result() {
            return new ResultCallback<Object>() {
                @Override
                public void onError(String msg) {
                    error = msg == null ? "" : msg;
                    done = true;
                }

                @Override
                public void onSuccess(Object o) {
                    data = o;
                    done = true;
                }
            };
        }

        ApiCallback api() {
            return new ApiCallback() {
                @Override
                public void onSuccess(Object o) {
                    data = o;
                    done = true;
                }

                @Override
                public void onError(String c, String message, String extra) {
                    code = c;
                    error = message == null ? "" : message;
                    done = true;
                }
            };
        }
    }

    static Answer call(Consumer<Answer> request) {
        Answer answer = new Answer();
        request.accept(answer);
        assertTrue("no answer", AppDriver.runUntil(() -> answer.done, 10_000));
        return answer;
    }

    @Before
    public void newDevice() {
        manager = TrackManager.InstanceHolder.instance;
        AppDriver.newDevice();
    }

    private void guestToken() {
        AppDriver.guestSession();
    }

    private UserInfo user() {
        return (UserInfo) call(a -> DensityUtils.requestUserInfo(a.api())).data;
    }

    @Test
    public void smsCodeIsSentThenCheckedThenLogsIn() {
        guestToken();
        String phone = "1380000" + (int) (Math.random() * 9000 + 1000);
        assertNotNull(call(a -> manager.api.requestVerificationCode(phone)
                .enqueue(new VerificationCodeCallback(manager, a.result()))).data);
        String code = AppDriver.get("/stub/sms?phone=" + phone);
        String wrong = code.equals("000000") ? "111111" : "000000";

        Answer refused = call(a -> manager.api.submitVerificationCode(RequestHelper.createJsonBody("", "", "t", "application/json",
                "{\"phoneNo\":\"" + phone + "\",\"verificationCode\":\"" + wrong + "\"}"))
                .enqueue(new SubmitVerificationCallback(manager, a.result())));
        assertEquals("验证码错误", refused.error);
        assertNull(manager.userUuid);

        call(a -> manager.api.submitVerificationCode(RequestHelper.createJsonBody("", "", "t", "application/json",
                "{\"phoneNo\":\"" + phone + "\",\"verificationCode\":\"" + code + "\"}"))
                .enqueue(new SubmitVerificationCallback(manager, a.result())));
        assertNotNull(manager.userUuid);
        UserInfo user = (UserInfo) call(a -> DensityUtils.postLoginFinish(a.api())).data;
        assertEquals(phone, user.getPhoneNo());
        assertEquals(manager.userUuid, user.getUuid());
        assertEquals(phone, user().getPhoneNo());
    }

    @Test
    public void emptyPhoneIsRefused() {
        assertNotNull(call(a -> manager.api.requestVerificationCode("")
                .enqueue(new VerificationCodeCallback(manager, a.result()))).error);
    }

    @Test
    public void testAccountLogsInOnlyWithItsPassword() {
        guestToken();
        String wrong = "{\"userName\":\"test\",\"password\":\"nope\"}";
        assertEquals("账号或密码错误", call(a -> manager.api.testLogin(RequestHelper.createJsonBody("", "", "t", "application/json", wrong))
                .enqueue(new TestLoginCallback(manager, a.result()))).error);
        String right = "{\"userName\":\"test\",\"password\":\"123456\"}";
        assertNull(call(a -> manager.api.testLogin(RequestHelper.createJsonBody("", "", "t", "application/json", right))
                .enqueue(new TestLoginCallback(manager, a.result()))).error);
        assertTrue(user().isTestUser());
    }

    @Test
    public void weChatCodeIsExchangedForOneUser() {
        guestToken();
        WxLoginBean first = (WxLoginBean) call(a -> manager.loginByWx("wx-code-1", (ResultCallback) a.result())).data;
        assertEquals(first.userUuid, manager.userUuid);
        assertNotNull(call(a -> manager.loginByWx("", (ResultCallback) a.result())).error);

        UserInfo user = (UserInfo) call(a -> WxLoginManager.loginByWxCode("wx-code-1", a.result())).data;
        assertEquals(first.userUuid, user.getUuid());
        assertEquals("1", user.getGuestStatus());
        // An empty code only confirms the session's user.
        assertEquals(first.userUuid, ((UserInfo) call(a -> WxLoginManager.loginByWxCode("", a.result())).data).getUuid());
    }

    @Test
    public void userInfoNeedsAToken() {
        Answer refused = call(a -> DensityUtils.requestUserInfo(a.api()));
        assertEquals("401", refused.code);
        guestToken();
        assertTrue(user().isVisitor());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void membersAreListedAndBuyingLeavesTheOrderUnpaid() {
        guestToken();
        manager.userUuid = user().getUuid();
        List<MemberBean> members = (List<MemberBean>) call(a -> manager.getMemberDetail(a.result())).data;
        MemberBean subscription = members.stream().filter(m -> "5".equals(m.memberType)).findFirst().get();
        assertEquals(1990.0, subscription.todayPrice, 0);

        BuyRequestBean buy = new BuyRequestBean.BuyBuilder().setMemberType("5").setPayType("2")
                .setMemberDays("30").setTodayPrice("1990").build();
        BuyResultBean order = (BuyResultBean) call(a -> manager.buy(buy, a.result())).data;
        assertNotNull(order.prepayId);
        BuyRequestBean alipay = new BuyRequestBean.BuyBuilder().setMemberType("5").setPayType("0").setTodayPrice("1990").build();
        assertFalse(((BuyResultBean) call(a -> manager.buy(alipay, a.result())).data).orderString.isEmpty());
        assertFalse(user().isPayFirst());

        AppDriver.post("/api/datacenter/member/notify", "{\"orderId\":\"" + order.prepayId + "\"}");
        assertTrue(user().isRealVip());
        BuyRequestBean unknown = new BuyRequestBean.BuyBuilder().setMemberType("9").setPayType("2").build();
        assertNotNull(call(a -> manager.buy(unknown, a.result())).error);
    }

    @Test
    public void signAnswersTheServersSignPage() {
        guestToken();
        manager.userUuid = user().getUuid();
        String url = (String) call(a -> manager.userSign(a.result())).data;
        assertTrue(url, url.startsWith(server + "sign/"));
    }

    @Test
    public void logOutGivesAGuestAndCancelDeletesTheAccount() {
        guestToken();
        String testLogin = "{\"userName\":\"test\",\"password\":\"123456\"}";
        call(a -> manager.api.testLogin(RequestHelper.createJsonBody("", "", "t", "application/json", testLogin))
                .enqueue(new TestLoginCallback(manager, a.result())));
        String tester = user().getUuid();
        call(a -> DensityUtils.requestLogout(a.api()));
        assertTrue(user().isVisitor());
        assertNotNull("a guest cannot cancel", call(a -> DensityUtils.requestLogoutCode(a.api())).error);

        UserInfo wx = (UserInfo) call(a -> WxLoginManager.loginByWxCode("wx-cancel-" + UUID.randomUUID(), a.result())).data;
        assertNotNull(call(a -> DensityUtils.requestLogoutCode(a.api())).data);
        UserInfo guest = (UserInfo) call(a -> DensityUtils.requestLogout(a.api())).data;
        assertTrue(guest.isVisitor());
        assertNotEquals(wx.getUuid(), guest.getUuid());
        assertNotEquals(tester, guest.getUuid());

        UserInfo other = (UserInfo) call(a -> WxLoginManager.loginByWxCode("wx-gone-" + UUID.randomUUID(), a.result())).data;
        assertNull(call(a -> DensityUtils.cancelAccount(a.api())).error);
        assertNotEquals(other.getUuid(), user().getUuid());
    }

    @Test
    public void adShowAndClickAreReported() {
        MediationAdEcpmInfo ecpm = MediationAdEcpmInfo.forSlot("slot-" + UUID.randomUUID());
        AdReporter.reportAd(null, ecpm, 1, 0);
        AdReporter.reportAd(null, ecpm, 1, 1);
        assertTrue(AppDriver.runUntil(() -> AppDriver.get("/stub/reports").split(ecpm.getSlotId(), -1).length == 3, 10_000));
        String reports = AppDriver.get("/stub/reports");
        assertTrue(reports, reports.contains("\"adType\":\"native\""));
        assertTrue(reports, reports.contains("\"adSource\":\"csj\""));
    }
}
