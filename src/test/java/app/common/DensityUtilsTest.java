/*
 * Exercises DensityUtils inside the Robolectric app. It covers a JSON round trip through the
 * account preferences that AccountPrefs reads back, a missing asset, an image loaded from the
 * asset folder, and a toast posted from a worker thread. Native graphics mode lets the loaded
 * image decode into a real drawable.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import com.evriza.more.AppDriver;
import com.evriza.more.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.util.AccountPrefs;

/**
 * The helper rules the screens rest on: stored JSON, assets, images, toasts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DensityUtilsTest {
    /**
     * Reading SERVER runs AppDriver's static setup, which starts the stub server before the
     * helpers make any call.
     */
    private final String server = AppDriver.SERVER;

    @Test
    public void storedJsonKeepsTheServersKeysAndBadJsonIsNull() {
        UserInfo user = DensityUtils.fromJson("{\"phoNum\":\"138\",\"guestStatus\":\"0\",\"userUuid\":\"u1\"}", UserInfo.class);
        // This stores the user under the same prefs file and key that AccountPrefs.getUserInfo
        // reads. The assertions then show that toJson kept the field names phoNum and userUuid
        // that fromJson parsed.
        AppDriver.app().getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putString("userInfo", DensityUtils.toJson(user)).commit();
        UserInfo stored = AccountPrefs.getUserInfo(AppDriver.app());
        assertEquals("138", stored.getPhoneNum());
        assertEquals("u1", stored.getUuid());
        assertNull(DensityUtils.fromJson("{not json", UserInfo.class));
    }

    @Test
    public void assetsAndImagesLoadAndAMissingAssetIsEmpty() {
        assertEquals("", DensityUtils.readAssetText("missing.json"));
        ImageView view = new ImageView(AppDriver.app());
        DensityUtils.loadImage(view, "file:///android_asset/ad_placeholder.png");
        // The load completes asynchronously, so the looper runs for up to 5 s until the drawable
        // is set.
        AppDriver.runUntil(() -> view.getDrawable() != null, 5000);
        assertNotNull(view.getDrawable());
    }

    @Test
    public void aToastFromAnyThreadShowsOnTheMainThread() throws Exception {
        Thread worker = new Thread(() -> DensityUtils.showToast(AppDriver.app(), "hello"));
        worker.start();
        worker.join();
        // A null context must be ignored. The latest toast is still the worker's once the 50 ms
        // looper run has delivered it on the main thread.
        DensityUtils.showToast(null, "ignored");
        AppDriver.runUntil(() -> false, 50);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
