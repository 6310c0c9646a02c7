/*
 * Builds MainActivity before each test, runs the looper for 300 ms so the home tab lays out, and
 * destroys it afterwards. Rows are read through BaseRecycleAdapter's binding holders, and tabs are
 * switched by clicking four views of the main binding. The checks cover the home list and its ad
 * rows, the VIP gate for users set through MyApplication.setUserInfo, and the reward-ad path after
 * backing out of the VIP page. They also cover the fish list's ad rows and the techniques pager,
 * which its tip text moves.
 */
package com.evriza.more.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.more.AppDriver;
import com.evriza.more.MyApplication;
import com.evriza.more.bean.UserInfo;
import com.evriza.more.databinding.ActivityMainBinding;
import com.evriza.more.databinding.AdapterFishBinding;
import com.evriza.more.databinding.AdapterHomeBinding;
import com.evriza.more.databinding.AdapterTechniquesBinding;
import com.evriza.more.ui.fish.FishDetailFragment;
import com.evriza.more.ui.home.HomeFragment;
import com.evriza.more.ui.techniques.TechniquesFragment;
import com.evriza.more.ui.techniques.TechniquesItemFragment;
import com.evriza.more.ui.vip.VipRenewalActivity;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The main screen's tabs show their assets through MvvmFragment and BaseRecycleAdapter; the home
 * rows open only past the VIP gate or the reward ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MainTabsTest {
    /**
     * Reading SERVER runs AppDriver's static setup, so the stub server answers the activity's
     * requests.
     */
    private final String server = AppDriver.SERVER;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppDriver.runUntil(() -> false, 300);
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * The cast is unchecked and gives back whatever binding type the caller assigns. For a row
     * that is not laid out, findViewHolderForAdapterPosition returns null, and reading binding
     * then throws.
     */
    private static <T> T row(RecyclerView list, int position) {
        return (T) ((BaseRecycleAdapter.BindingHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private void tab(int position) {
        ActivityMainBinding binding = (ActivityMainBinding) main.binding;
        // Index 0 to 3 clicks these views in this order; the tests then find the fragments shown
        // by the tags tab1 and tab2.
        View[] tabs = {binding.topView, binding.bottomView, binding.dividerView, binding.panelView};
        tabs[position].performClick();
        AppDriver.runUntil(() -> false, 300);
    }

    @Test
    public void homeShowsTheCategoriesEachFollowedByAnAdRow() {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        RecyclerView list = home.binding.recyclerView;
        // Categories alternate with ad rows, so eight items are four of each. Odd positions such
        // as 1 are ad rows, with their content layout hidden.
        assertEquals(8, list.getAdapter().getItemCount());
        AdapterHomeBinding first = row(list, 0);
        assertEquals("钓点选择", first.nameTxt.getText().toString());
        assertEquals(4, first.llContent.getChildCount());
        // The prompt shows while the row is still closed.
        assertEquals(View.VISIBLE, first.tvPrompt.getVisibility());
        AdapterHomeBinding ad = row(list, 1);
        assertEquals(View.GONE, ad.contentLayout.getVisibility());
    }

    @Test
    public void aTapExpandsForAPayingUserAndOpensTheVipPageForOthers() {
        UserInfo guest = new UserInfo();
        // A user with sign status 0 fails the VIP check, so the tap must start VipRenewalActivity
        // and leave row 0 closed.
        guest.setSignStatus("0");
        MyApplication.setUserInfo(guest);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        RecyclerView list = home.binding.recyclerView;
        AdapterHomeBinding first = row(list, 0);
        first.titleBar.performClick();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(VipRenewalActivity.class.getName(), vip.getComponent().getClassName());
        assertFalse(home.getItems().get(0).getExpand());

        // Member status 1, sign status 1 and an end one day (86,400,000 ms) ahead pass the check,
        // so the same tap now expands the row and starts nothing.
        UserInfo paid = new UserInfo();
        paid.setMemberStatus("1");
        paid.setSignStatus("1");
        paid.setMemberEnd(System.currentTimeMillis() + 86_400_000L);
        MyApplication.setUserInfo(paid);
        first.titleBar.performClick();
        AppDriver.runUntil(() -> false, 200);
        assertTrue(home.getItems().get(0).getExpand());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Row 0's binding is looked up again after the expand, and its prompt is now hidden.
        assertEquals(View.GONE, ((AdapterHomeBinding) row(list, 0)).tvPrompt.getVisibility());
    }

    @Test
    public void unpaidBackFromTheVipPageARowOpensOnlyWhenTheRewardAdIsWatchedToTheEnd() throws Exception {
        UserInfo guest = new UserInfo();
        guest.setSignStatus("0");
        MyApplication.setUserInfo(guest);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        AdapterHomeBinding first = row(home.binding.recyclerView, 0);
        // The first pass closes the ad at once and expects row 0 to stay closed. The second pass
        // first idles 30 s of looper time, which counts as watched, and expects the row open.
        for (boolean watched : new boolean[] {false, true}) {
            first.titleBar.performClick();
            // The tap starts the VIP page for a result; backing out of it unpaid hands the result
            // back, and home then shows the reward ad.
            AppDriver.backOutOfStartedPage(controller);
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            // The dialog's context wraps the main activity itself, which shows the ad is drawn
            // over the home screen.
            assertEquals("shown over the home screen", main, ((ContextWrapper) ad.getContext()).getBaseContext());
            if (watched) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            }
            ViewGroup view = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
            // The last child of the dialog's content root acts as the close control.
            view.getChildAt(view.getChildCount() - 1).performClick();
            // Idling again lets whatever the close posted run before row 0 is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals(watched, home.getItems().get(0).getExpand());
        }
        // At least one reward-type report must reach the stub server within 10 s.
        assertTrue(AppDriver.runUntil(() -> AppDriver.get("/stub/reports").contains("\"adType\":\"reward\""), 10_000));
    }

    @Test
    public void fishShowsTheFishWithAnAdRowAfterEverySecond() {
        tab(1);
        FishDetailFragment fish = (FishDetailFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        RecyclerView list = fish.binding.recyclerView;
        // With an ad row after every second fish, seven items are: fish at 0 and 1, an ad at 2,
        // fish at 3 and 4, an ad at 5, and a fish at 6.
        assertEquals(7, list.getAdapter().getItemCount());
        AdapterFishBinding first = row(list, 0);
        assertFalse(first.nameTxt.getText().toString().isEmpty());
        assertFalse(first.desTxt.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, ((AdapterFishBinding) row(list, 2)).containerView.getVisibility());
    }

    @Test
    public void theSecondTechniquesTabShowsTheSecondFile() {
        tab(2);
        TechniquesFragment techniques = (TechniquesFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // Swiping is turned off, so only the tip text moves the pager.
        assertFalse(techniques.binding.viewPager.isUserInputEnabled());
        techniques.binding.tipText.performClick();
        AppDriver.runUntil(() -> false, 300);
        assertEquals(1, techniques.binding.viewPager.getCurrentItem());
        // ViewPager2's fragment adapter tags its pages with "f" plus the item id, giving f0 and f1
        // here.
        TechniquesItemFragment second = (TechniquesItemFragment) techniques.getChildFragmentManager().findFragmentByTag("f1");
        assertEquals(1, second.getPosition());
        AdapterTechniquesBinding row = row(second.binding.recyclerView, 0);
        assertEquals(second.getItems().get(0).getTitle(), row.tvTitle.getText().toString());
        TechniquesItemFragment first = (TechniquesItemFragment) techniques.getChildFragmentManager().findFragmentByTag("f0");
        // Different first titles show that each page loaded its own file.
        assertFalse(first.getItems().get(0).getTitle().equals(second.getItems().get(0).getTitle()));
    }
}
