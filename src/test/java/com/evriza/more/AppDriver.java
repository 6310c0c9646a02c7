package com.evriza.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.evriza.more.bean.LoginInfo;

import app.common.DensityUtils;
import app.main.core.net.callback.ApiCallback;
import app.network.api.ApiClient;
import app.network.user.UserClient;
import app.track.TrackManager;
import app.util.AccountPrefs;
import lib.device.info.helper.DeviceHelper;
import stub.server.StubServer;

/**
 * Drives the app under Robolectric as a user does: starts it from its launcher entry, runs the
 * main looper while the stand-in server answers, answers permission requests and follows the
 * activities it starts. The server stand-in runs in this JVM.
 */
public final class AppDriver {
    /**
     * Static init starts the stub server once per JVM; test classes read SERVER so it is up before
     * the app makes requests.
     */
    public static final String SERVER = StubServer.start();
    /**
     * The last request answered, so one request is never answered twice across loop passes.
     */
    private static ShadowActivity.PermissionsRequest answered;

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The activity the launcher icon starts, built from the manifest's MAIN/LAUNCHER entry.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; an intent without one throws NullPointerException here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * This test's device, as the splash sets it up: its id in the tracking headers, no user yet,
     * clients without a token.
     */
    public static void newDevice() {
        // Sets the tracking headers the splash would: this install's device id, channel "1" and
        // the package name.
        TrackManager manager = TrackManager.InstanceHolder.instance;
        manager.headConfig.setDeviceId(DeviceHelper.getDeviceId(app())).setChannel("1").setPackageName(app().getPackageName());
        // Cleared, so no earlier test's user carries into the tracking calls.
        manager.userUuid = null;
        // Reset after the headers change, so clients built earlier are not reused.
        ApiClient.reset();
        UserClient.reset();
    }

    /**
     * A new device with a guest token, as the splash takes it on a first start.
     */
    public static void guestSession() {
        newDevice();
        // A one-slot array lets the callback hand the token out.
        String[] token = new String[1];
        DensityUtils.fetchToken(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                token[0] = DensityUtils.fromJson((String) data, LoginInfo.class).authorization;
            }

            @Override
            public void onError(String code, String message, String data) {
                // Any error ends the test here; without a token nothing below can work.
                throw new AssertionError(message);
            }
        });
        runUntil(() -> token[0] != null, 10_000);
        AccountPrefs.saveToken(app(), token[0]);
        // Reset again after the token is stored, so later clients are built after it.
        ApiClient.reset();
        UserClient.reset();
    }

    /**
     * Runs the main looper (its clock included) until the condition holds; false after the limit.
     */
    public static boolean runUntil(BooleanSupplier condition, long limitMillis) {
        // The wall clock bounds the wait, while each pass moves the looper's clock 50 ms. With
        // passes of about 5 ms, a 500 ms limit can advance the looper by up to about 5 s.
        long end = System.currentTimeMillis() + limitMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short sleep lets the stub server and background threads answer between
                // passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before giving up.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * Answers the activity's open permission request as the user would, allowing or refusing all.
     */
    public static boolean answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        // One result per requested permission, all with the same answer.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Grants the app too, so later checkSelfPermission calls see the permissions.
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        // Delivered straight to the activity, as after the system dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * The next activity the app has started, built and shown, or null.
     */
    public static ActivityController<? extends Activity> followStarted() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // A started intent without a component cannot be built here, so it counts as none.
        return next == null || next.getComponent() == null ? null : start(next);
    }

    /**
     * Opens the page the activity has started for a result, backs out of it as the user does and
     * hands its result back to the activity as it comes to the front again.
     */
    public static void backOutOfStartedPage(ActivityController<? extends Activity> controller) throws ClassNotFoundException {
        Activity activity = controller.get();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The caller is paused and stopped first, as when a new page covers it.
        controller.pause().stop();
        ActivityController<? extends Activity> page = start(request);
        page.get().onBackPressed();
        page.pause().stop().destroy();
        // Restart, then the result, then resume: the result arrives before onResume, as on a
        // device.
        controller.restart();
        shadowOf(activity).receiveResult(request, shadowOf(page.get()).getResultCode(), null);
        controller.resume();
        // Gives the result handling 100 ms of looper time.
        runUntil(() -> false, 100);
    }

    /**
     * Points the server stand-in at a copy of its settings with the given switches changed (key,
     * value, ...); no switches restores the settings file.
     */
    public static void serverSwitches(String... keysAndValues) throws IOException {
        // Cleared first, so every call starts from the settings file; with no switches it stays
        // cleared.
        System.clearProperty("stub.settings");
        if (keysAndValues.length == 0) {
            return;
        }
        String settings = new String(Files.readAllBytes(new File("stubs/server/settings.json").toPath()), StandardCharsets.UTF_8);
        // Walks the arguments in pairs; an odd trailing key is ignored.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Matches only this exact spacing, with the key taken as a regex. ("k", "v") turns
            // "fieldKey": "k", "fieldValue": "x" into the same text with "v".
            settings = settings.replaceAll("(\"fieldKey\": \"" + keysAndValues[i] + "\", \"fieldValue\": )\"[^\"]*\"",
                    "$1\"" + keysAndValues[i + 1] + "\"");
        }
        File file = File.createTempFile("settings", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), settings.getBytes(StandardCharsets.UTF_8));
        // The stub server takes its settings from this property.
        System.setProperty("stub.settings", file.getPath());
    }

    /**
     * A call to the server stand-in (test hooks): the body of the answer.
     */
    public static String get(String path) {
        try {
            // The leading slash is dropped, so SERVER must end in one: "/stub/reports" becomes
            // SERVER + "stub/reports".
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path.substring(1)).openConnection();
            // Error answers return their body too instead of throwing.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static File screenshot(Activity activity, String name) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    public static File screenshot(View root, String name) throws IOException {
        // At least 1x1, since createBitmap rejects a zero size, as for a view not yet laid out.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the folder is created if missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
