/*
 * Runs the whole app from its launcher intent until MainActivity shows, then drives the main
 * screen, printing each step and saving numbered screenshots. The start loop advances the looper
 * in 100 ms steps for up to two minutes. On each pass it agrees to a privacy dialog, grants any
 * new permission request, shoots the splash ad once and switches to any activity just started.
 * After that it clicks the four tab views, returns to home, and takes the first row through the
 * VIP page and the reward ad.
 */
package com.evriza.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.more.databinding.ActivityMainBinding;
import com.evriza.more.databinding.AdapterHomeBinding;
import com.evriza.more.ui.MainActivity;
import com.evriza.more.ui.home.HomeFragment;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (see README): starts the app as a tap on its icon does, with the server
 * stand-in, agrees to the privacy dialog and allows the permissions as a first-time user, follows
 * each activity it starts until the main screen shows, then opens each tab. On the home tab it taps
 * a locked row, backs out of the VIP page unpaid and watches the reward ad to the end, which opens
 * the row. It prints each activity it reaches and saves each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + AppDriver.SERVER);
        ActivityController<? extends Activity> controller = AppDriver.launch();
        Activity activity = controller.get();
        // A running counter prefixes each file name with two digits, so the screens sort in the
        // order they were taken.
        int shot = 0;
        System.out.println("started: " + activity.getClass().getName());
        long end = System.currentTimeMillis() + 120_000;
        boolean adShot = false;
        // The loop ends at MainActivity or after 120 s of wall time; each pass handles whatever
        // the last 100 ms of looper time produced.
        while (!(activity instanceof MainActivity) && System.currentTimeMillis() < end) {
            AppDriver.runUntil(() -> false, 100);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View agree = dialog.findViewById(R.id.tv_agree);
                // Only a dialog that has an agree view is treated as the privacy dialog; other
                // dialogs are left as they are.
                if (agree != null) {
                    AppDriver.screenshot(dialog.getWindow().getDecorView(), String.format("%02d-%s-privacy", shot++,
                            activity.getClass().getSimpleName()));
                    System.out.println("privacy dialog: tapping 同意");
                    agree.performClick();
                }
            }
            // answerPermissions returns true only for a request it has not answered yet, so each
            // request is allowed once.
            if (AppDriver.answerPermissions(activity, true)) {
                System.out.println("permission request: allowed");
            }
            View ad = activity.findViewById(R.id.splash_container);
            // adShot limits the splash-ad screenshot to the first pass on which the splash
            // container holds a child.
            if (!adShot && ad instanceof android.view.ViewGroup && ((android.view.ViewGroup) ad).getChildCount() > 0) {
                adShot = true;
                AppDriver.screenshot(activity, String.format("%02d-%s-ad", shot++, activity.getClass().getSimpleName()));
                System.out.println("splash ad shown");
            }
            ActivityController<? extends Activity> next = AppDriver.followStarted();
            if (next != null) {
                // Shoots the activity being left, then moves the controller and activity over to
                // the new one.
                AppDriver.screenshot(activity, String.format("%02d-%s", shot++, activity.getClass().getSimpleName()));
                controller = next;
                activity = next.get();
                System.out.println("reached: " + activity.getClass().getName());
            }
        }
        // The loop can also end on the time limit; in that case the last screen is saved with a
        // stuck suffix before the test fails.
        if (!(activity instanceof MainActivity)) {
            AppDriver.screenshot(activity, String.format("%02d-%s-stuck", shot, activity.getClass().getSimpleName()));
            throw new AssertionError("the main screen did not show; last activity " + activity.getClass().getName());
        }
        String[] tabs = {"home", "fish", "techniques", "mine"};
        ActivityMainBinding main = (ActivityMainBinding) ((MainActivity) activity).binding;
        // Names and views share an index, so tabs[i] labels the screenshot taken after clicking
        // tabViews[i].
        View[] tabViews = {main.topView, main.bottomView, main.dividerView, main.panelView};
        for (int i = 0; i < tabs.length; i++) {
            tabViews[i].performClick();
            AppDriver.runUntil(() -> false, 1500);
            System.out.println("tab: " + tabs[i]);
            AppDriver.screenshot(activity, String.format("%02d-MainActivity-%s", shot++, tabs[i]));
        }
        tabViews[0].performClick();
        AppDriver.runUntil(() -> false, 1500);
        // The home fragment is registered under tag tab0, and position 0 of its list is the first
        // category row.
        HomeFragment home = (HomeFragment) ((MainActivity) activity).getSupportFragmentManager().findFragmentByTag("tab0");
        RecyclerView list = home.binding.recyclerView;
        ((AdapterHomeBinding) ((BaseRecycleAdapter.BindingHolder) list.findViewHolderForAdapterPosition(0)).binding).titleBar.performClick();
        System.out.println("home: tapped a locked row; backing out of the VIP page unpaid");
        // Opens the page the row tap started, backs out of it and hands its result back, which
        // brings up the reward ad dialog over home.
        AppDriver.backOutOfStartedPage(controller);
        Dialog ad = ShadowDialog.getLatestDialog();
        AppDriver.runUntil(() -> false, 500);
        AppDriver.screenshot(ad.getWindow().getDecorView(), String.format("%02d-reward-ad", shot++));
        // Advancing 30 s of looper time lets the reward ad play to its end before the close
        // control is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppDriver.screenshot(ad.getWindow().getDecorView(), String.format("%02d-reward-ad-watched", shot++));
        // The last child of the dialog's content root is clicked as the close control.
        ViewGroup view = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        view.getChildAt(view.getChildCount() - 1).performClick();
        AppDriver.runUntil(() -> false, 1500);
        // getExpand on row 0 prints whether watching the ad opened the row.
        System.out.println("reward ad watched to the end and closed; row opened: " + home.getItems().get(0).getExpand());
        AppDriver.screenshot(activity, String.format("%02d-MainActivity-home-unlocked", shot++));
    }
}
