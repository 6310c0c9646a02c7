/*
 * Sends two ad reports for one fresh slot id through AdReporter, differing only in the last
 * argument. It then checks that the stub server logged both, with the native ad type and the csj
 * source.
 */
package app.track;

import static org.junit.Assert.assertTrue;

import com.evriza.more.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import app.util.AdReporter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/**
 * The ad reports through TrackManager, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackServerTest {
    private final String server = AppDriver.SERVER;

    @Test
    public void adShowAndClickAreReported() {
        // A random slot id keeps reports from other tests out of the count below.
        MediationAdEcpmInfo ecpm = MediationAdEcpmInfo.forSlot("slot-" + UUID.randomUUID());
        AdReporter.reportAd(null, ecpm, 1, 0);
        AdReporter.reportAd(null, ecpm, 1, 1);
        // Two reports that carry the slot id split the log into three pieces, so this waits up to
        // 10 s for both to arrive.
        assertTrue(AppDriver.runUntil(() -> AppDriver.get("/stub/reports").split(ecpm.getSlotId(), -1).length == 3, 10_000));
        String reports = AppDriver.get("/stub/reports");
        assertTrue(reports, reports.contains("\"adType\":\"native\""));
        assertTrue(reports, reports.contains("\"adSource\":\"csj\""));
    }
}
