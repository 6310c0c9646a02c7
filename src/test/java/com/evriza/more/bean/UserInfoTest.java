package com.evriza.more.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evriza.more.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VIP gate of the home, mine and VIP screens rests on these rules. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * Reading SERVER initialises AppDriver, which starts the stub server.
     */
    private final String server = AppDriver.SERVER;

    /**
     * An active member whose signing and end vary. memberEnd is in epoch milliseconds, compared
     * with currentTimeMillis.
     */
    private static UserInfo member(String signStatus, long memberEnd) {
        UserInfo user = new UserInfo();
        user.setMemberStatus("1");
        user.setMemberEnd(memberEnd);
        user.setSignStatus(signStatus);
        return user;
    }

    @Test
    public void realVipNeedsSignedAndUnexpiredMembership() {
        long future = System.currentTimeMillis() + 60_000;
        assertTrue(member("1", future).isRealVip());
        assertFalse("unsigned", member("0", future).isRealVip());
        // A single millisecond past the end already counts as expired.
        assertFalse("expired", member("1", System.currentTimeMillis() - 1).isRealVip());
        assertFalse("no member", new UserInfo().isRealVip());
    }
}
