/*
 * Checks the first ad row of the home list (adapter position 1) through a built MainActivity and
 * the stub server's report log. One case counts native-ad reports before the activity exists and
 * waits for that count to rise once the row holds one ad view. It then clicks the ad view's last
 * child and expects the row to empty. The other case stores an app config before the activity is
 * built and expects the row to stay empty.
 */
package ad.feed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.more.AppDriver;
import com.evriza.more.databinding.AdapterHomeBinding;
import com.evriza.more.ui.MainActivity;
import com.evriza.more.ui.home.HomeFragment;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home list's ad rows get a feed ad from the ad stand-in, report it, and lose it on dislike.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FeedAdTest {
    /**
     * Reading SERVER runs AppDriver's static setup, so the stub server is already up before any
     * test builds the activity.
     */
    private final String server = AppDriver.SERVER;
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.destroy();
    }

    private FrameLayout firstAdRow() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The condition never holds, so this only runs the main looper for 500 ms while the home
        // list fills and lays out.
        AppDriver.runUntil(() -> false, 500);
        HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab0");
        RecyclerView list = home.binding.recyclerView;
        return ((AdapterHomeBinding) ((BaseRecycleAdapter.BindingHolder) list.findViewHolderForAdapterPosition(1)).binding).containerView;
    }

    private static int reports(String kind) {
        // Counts the adType fields with this value in the report log. Split with limit -1 keeps
        // trailing empty pieces, so a body with two matches gives three pieces, which is two
        // reports.
        return AppDriver.get("/stub/reports").split("\"adType\":\"" + kind + "\"", -1).length - 1;
    }

    @Test
    public void anAdRowShowsAReportedAdThatADislikeRemoves() {
        int before = reports("native");
        FrameLayout row = firstAdRow();
        assertEquals(1, row.getChildCount());
        assertTrue(AppDriver.runUntil(() -> reports("native") > before, 10_000));

        ViewGroup ad = (ViewGroup) row.getChildAt(0);
        // The ad view's last child is clicked as the dislike control; the 200 ms looper run lets
        // the removal take effect.
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        AppDriver.runUntil(() -> false, 200);
        assertEquals(0, row.getChildCount());
    }

    @Test
    public void noAdWhenTheConfigForbidsFeedAds() {
        // It is written with commit before firstAdRow builds the activity, so the home list
        // already sees this config when it is created.
        AppDriver.app().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putString("appConfigInfo", "{\"infoStreamAd\":\"1\"}").commit();
        assertEquals(0, firstAdRow().getChildCount());
    }
}
