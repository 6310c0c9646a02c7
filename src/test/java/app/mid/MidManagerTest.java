/*
 * Tests MidManager with external storage reported as mounted and a fresh singleton for each test.
 * One case saves a MID, then narrows the manager's store map to each store in turn and loads from
 * that store alone. The other case saves invalid values and expects loadMid to answer 0.
 */
package app.mid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.evriza.more.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The device MID record is kept, encoded, in three stores; any one of them gives it back.
 */
@RunWith(RobolectricTestRunner.class)
public class MidManagerTest {
    /**
     * Reading SERVER runs AppDriver's static setup, so the stub server is started.
     */
    private final String server = AppDriver.SERVER;
    private MidManager manager;

    @Before
    public void newManager() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clearing the static instance makes getInstance build a new manager, so one test's stores
        // and saved MID do not carry into the next.
        MidManager.instance = null;
        manager = MidManager.getInstance(AppDriver.app());
    }

    @Test
    public void eachStoreGivesTheSavedRecordBack() {
        manager.saveMid("A1b2C3d4");
        // The map is copied first, because each pass of the loop replaces manager.storages with a
        // one-entry map.
        Map<Integer, MidStorage> all = new HashMap<>(manager.storages);
        for (Map.Entry<Integer, MidStorage> store : all.entrySet()) {
            assertTrue(store.getValue().isSupported());
            assertFalse("kept encoded", store.getValue().read().contains("A1b2C3d4"));
            manager.storages = Map.of(store.getKey(), store.getValue());
            assertEquals("store " + store.getKey(), "A1b2C3d4", manager.loadMid().mid);
        }
    }

    @Test
    public void anInvalidMidIsRefused() {
        manager.saveMid("not a mid!");
        // Saving "0" outright also loads back as "0", the same answer the refused value gives.
        assertEquals("0", manager.loadMid().mid);
        manager.saveMid("0");
        assertEquals("0", manager.loadMid().mid);
    }
}
