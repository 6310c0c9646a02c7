/*
 * Runs a splash screen that shows a loading bar while it loads and shows a full-screen splash ad
 * from the ad SDK, then opens the main screen or finishes. onCreate uses the intent flags and
 * launcherType to decide whether to start the progress loop, go straight to MainActivity, or
 * request permissions. Each tick of progressRunnable starts loadSplashAd once the stored config
 * and the SDK allow it. Load failures, render failures, an ad close, a card close and a full bar
 * all end in goMain, which spends one attempt and then loads another ad or navigates once.
 * loadStarted, showingAd, adAttemptsLeft and mainLaunched are shared by the loop, the SDK
 * callbacks and goMain, and initTrack separately sets up the tracking singleton and requests its
 * switch config.
 */
package com.evriza.more.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.evriza.more.MyApplication;
import com.evriza.more.R;
import com.evriza.more.bean.EB_BackToFront;
import com.evriza.more.bean.MyAppServerConfigInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.google.gson.Gson;

import lib.device.info.helper.DeviceHelper;
import lib.base.core.common.util.ui.widget.AppUtils;
import app.main.feature.launch.SplashClickEyeCallback;
import app.main.feature.launch.SplashPermissionCallback;
import app.more.ui.SplashTrackListener;
import app.common.DensityUtils;
import lib.app.core.ad.SplashCardHelper;
import ad.feed.view.SplashEyeAnimListener;
import ad.feed.view.SplashManager;
import app.util.AccountPrefs;
import app.util.AdReporter;
import app.track.Channel;
import app.track.ConfigCallback;
import app.track.TrackManager;
import app.util2.LogUtil;
import app.util2.RomUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every field is public and mutable because the static goMain, the inner SplashAdCallback and the
 * anonymous SDK listeners all read and write the same activity state.
 */
public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String logTag = "Keyboard_" + HomeSplashActivity.class.getSimpleName();
    public TTAdNative adNative;
    public CSJSplashAd splashAd;
    public FrameLayout splashContainer;
    /**
     * True from the start of loadSplashAd until goMain clears it; while it is true the progress
     * loop stops starting loads and caps how far the bar may advance.
     */
    public boolean loadStarted = false;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Set true when an ad is shown; from then on the progress loop stops re-posting itself and
     * will not call goMain at 100.
     */
    public boolean showingAd = false;
    public MyAppServerConfigInfo serverConfig;
    public int splashStatus;
    /**
     * Number of splash ads still allowed; goMain decrements it on every call, and it also selects
     * the progress cap of 30 (value 2) or 90 (value 1).
     */
    public int adAttemptsLeft = 2;
    public CSJSplashAd.SplashClickEyeListener clickEyeListener;
    /**
     * Holds the SplashManager singleton, recorded when a rendered ad sets up its click-eye window.
     */
    public SplashManager splashManager;
    // Every tick of the progress loop is posted here, so onDestroy can remove the pending one.
    public final Handler progressHandler = new Handler();

    /**
     * One tick takes about 30 ms; when no load ever starts, the bar climbs by 1 per tick, so it
     * reaches 100 and calls goMain after roughly 100 ticks, about 3 seconds.
     */
    public Runnable progressRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            if (progressBar.getProgress() == 0) {//广告还未展示，加载中进度
                progressBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
            } else if (progressBar.getProgress() == 100) {
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
            }
            // Once a load has started, the bar stalls at 30 with two attempts left and at 90 with
            // one left, and with any other count it does not move, so the splash waits for the ad
            // rather than running out.
            if (progressBar.getProgress() != 100) {
                if (!loadStarted) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else if (progressBar.getProgress() < 30 && adAttemptsLeft == 2) {
                    // 广告加载中时，进度只推进到固定位置
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else if (progressBar.getProgress() < 90 && adAttemptsLeft == 1) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }
                // The label shows one more than the bar, so a bar stalled at 29 reads 30%.
                progressText.setText("正在加载中…" + (progressBar.getProgress() + 1)  +"%");

                if (serverConfig != null && serverConfig.canShowScreenAD() && TTAdSdk.isInitSuccess()) {
                    // loadStarted is set inside loadSplashAd, so a load starts on only one tick
                    // until goMain resets it.
                    if (!loadStarted && adAttemptsLeft > 0) loadSplashAd();
                }

                Log.d("lzy", "mHasLoaded " + loadStarted);
                Log.d("lzy", "progress: " + progressBar.getProgress());
                // Stopping here while an ad is shown is what ends the loop; only goMain's
                // showingAd branch posts it again.
                if (!showingAd) progressHandler.postDelayed(progressRunnable, 30);
            } else {//进度满，但此时广告也许未展示，展示的话会去主页面，所以仍然在此处进行一次校验
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                Log.d("lzy", "isShowAd " + showingAd);
                Log.d("lzy", "progress: " + progressBar.getProgress());
                if (!showingAd) {
                    goMain(HomeSplashActivity.this); //如果开屏广告已经展示出来了，进主页的操作在广告关闭的回调中完成。
                }
            }
        }
    };

    /**
     * Zero unless the intent carries a nonzero "launcherType" extra; a nonzero value makes goMain
     * post an event and finish instead of opening MainActivity.
     */
    public int launcherType = 0;
    /**
     * Shared retry budget for loadSplashAd failures; it is decremented on each failure and set
     * back to 3 only when an ad renders.
     */
    public int loadRetries = 3;


    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //接着设置状态栏颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_tt_splash);
        splashContainer = findViewById(R.id.splash_container);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.progress_text);
        ImageView logo = findViewById(R.id.iv_logo);//logo占位符，自定义配置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logo.getLayoutParams();
        // Integer math multiplies before dividing, so on a 2340 px tall screen the margin is 2340
        // * 191 / 812 = 550 px; the params object is edited in place.
        params.topMargin = MyApplication.getInstance().getResources().getDisplayMetrics().heightPixels * 191 / 812; //设定 logo 位置为整个屏幕高度 191 / 812 的位置

        // A null config here means the loop will never start a load, so the bar simply runs to
        // 100.
        serverConfig = AccountPrefs.getAppConfigInfo(HomeSplashActivity.this);

        // A relaunch from the launcher icon that brings an existing task to front either shows one
        // ad (adAttemptsLeft 1) or goes straight to the main screen.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (TTAdSdk.isInitSuccess() && serverConfig != null && serverConfig.canShowScreenAD()) {
                System.out.println("点击APP启动图标");
                adAttemptsLeft = 1;
                progressHandler.postDelayed(progressRunnable, 30);
                return;
            } else {
                // Without a ready SDK or a config that allows screen ads, the splash is skipped
                // entirely.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            return;
        }
        if (getIntent() == null) {
            return;
        }
        if (getIntent().getExtras() != null) {
            launcherType = getIntent().getIntExtra("launcherType", 0);
        }
        System.out.println("launcherType=========home" + launcherType);
        // A nonzero launcherType gets a single ad attempt; if ads are not possible the activity
        // finishes without opening MainActivity, so the screen beneath it in the task shows again.
        if (launcherType != 0) {
            serverConfig = AccountPrefs.getAppConfigInfo(HomeSplashActivity.this);
            if (serverConfig != null && serverConfig.canShowScreenAD() && TTAdSdk.isInitSuccess()) {
                adAttemptsLeft = 1;
                progressHandler.postDelayed(progressRunnable, 30);
            } else {
                finish();
            }
            return;
        } else {
            // On a normal first launch the progress loop is not started here; the permission
            // request runs with SplashPermissionCallback, and only after the user has agreed.
            if (AccountPrefs.isAgreed(this)) {
                DeviceHelper.requestPermissions(this, new SplashPermissionCallback(this));
            }
        }

    }


    /**
     * Sets loadStarted before anything else so the progress loop cannot start a second load,
     * creates a fresh AdNative on each call, and asks for an ad sized to the full screen width and
     * height for both image and express layouts, with a 3000 ms timeout passed as the last
     * argument.
     */
    public final void loadSplashAd() {

        loadStarted = true;
        System.out.println("load splash start=========" + " maxCount:" + adAttemptsLeft);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        String splashPositionId = AccountPrefs.getAdConfigInfo(HomeSplashActivity.this).getScreenId();
        Log.v("mTAG", "load splash id: " + splashPositionId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashPositionId)
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels,
                        DensityUtils.getScreenHeight(HomeSplashActivity.this))

                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, DensityUtils.getScreenHeight(HomeSplashActivity.this))

                .build();

        // One SplashAdCallback is made per load, but it is attached only after the ad renders.
        final CSJSplashAd.SplashAdListener listener = new SplashAdCallback(this, false);

        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
                //广告请求成功
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                //广告请求失败
                Log.d(logTag, "load splash ad error" + csjAdError.getCode() + "," + csjAdError.getMsg());
                // 失败后重试，次数用完则进入主页
                if (--loadRetries > 0) {
                    loadSplashAd();
                } else {
                    goMain(HomeSplashActivity.this);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                //广告渲染成功
                loadRetries = 3;
                splashAd = ad;
                // The ad view goes into splashContainer, which goMain empties before the next ad
                // or navigation.
                ad.showSplashView(splashContainer);
                splashAd.setSplashAdListener(listener);
                // Download progress is tracked only for ads whose interaction type is a download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    splashAd.setDownloadListener(new AppDownloadListener());
                }
                //设置开屏卡片
                SplashCardHelper cardHelper = SplashCardHelper.getInstance();
                CSJSplashAd cardAd = splashAd;
                View splashView = cardAd.getSplashView();
                SplashCardHelper.CardCallback cardCallback = new SplashCardHelper.CardCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onClose() {
                        goMain(HomeSplashActivity.this);
                    }
                };
                // Card state from an earlier ad is cleared first, so a later card cannot reuse an
                // old view or shown flag.
                cardHelper.cardShown = false;
                cardHelper.cardView = null;
                if (splashView != null) {
                    // The ad and callback are also kept as soft references; cardListener below
                    // holds them strongly until onDestroy clears it.
                    cardHelper.splashAdRef = new SoftReference<>(cardAd);
                    cardHelper.splashView = splashView;
                    SoftReference<SplashCardHelper.CardCallback> callbackRef = cardHelper.callbackRef = new SoftReference<>(cardCallback);
                    // The listener is stored in the helper so onDestroy can drop it; closing the
                    // card calls goMain like an ad close.
                    cardAd.setSplashCardListener(cardHelper.cardListener = new SplashCardHelper.CardListener(HomeSplashActivity.this, cardAd, callbackRef.get()));
                }

                //设置开屏点睛
                CSJSplashAd eyeAd = splashAd;
                View eyeView = ad.getSplashView();
                // Records the click-eye handler and the ad view's screen position and window size
                // in the SplashManager singleton; the window size is the fallback
                // SplashClickEyeHandler uses when its container has not been measured.
                if (eyeAd != null && eyeView != null) {
                    eyeAd.setSplashClickEyeListener(clickEyeListener = new SplashClickEyeHandler(HomeSplashActivity.this, eyeAd,
                            splashContainer, eyeView, false));
                    SplashManager manager = SplashManager.getInstance();
                    splashManager = manager;
                    View decorView = getWindow().getDecorView();
                    manager.splashAdRef = new SoftReference<>(eyeAd);
                    // Fills the manager's existing splashLocation array in place.
                    eyeView.getLocationOnScreen(manager.splashLocation);
                    manager.decorWidth = decorView.getWidth();
                    manager.decorHeight = decorView.getHeight();
                    Context context = MyApplication.getInstance();
                    int min = Math.min(context.getResources().getDisplayMetrics().heightPixels,
                            context.getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> adRef = manager.splashAdRef;
                    // Sizes the ad reports in dp are converted to pixels for the mini window.
                    if (adRef != null && adRef.get() != null && manager.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                        manager.clickEyeWidth = DensityUtils.dp2px(context, manager.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                        manager.clickEyeHeight = DensityUtils.dp2px(context, manager.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // 默认小窗宽为屏幕短边的 0.3 倍，宽高比 9:16
                        manager.clickEyeWidth = Math.round(min * 0.3F);
                        manager.clickEyeHeight = Math.round(manager.clickEyeWidth * 16 / 9.0F);
                    }
                }
            }

            // A render failure goes to goMain at once without retrying and leaves loadRetries
            // unchanged.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                //广告渲染失败
                goMain(HomeSplashActivity.this);
            }
        }, 3000); //设置超时时间

    }

    /**
     * Set on the first navigation in goMain, so later close callbacks cannot start MainActivity or
     * finish the activity a second time.
     */
    public boolean mainLaunched = false;


    /**
     * Only logs download states; hasShow limits the "downloading" message to once per listener,
     * and each download-type ad gets its own listener.
     */
    public static class AppDownloadListener implements TTAppDownloadListener {
        public boolean hasShow = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(logTag, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(logTag, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(logTag, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(logTag, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(logTag, "安装完成...");
        }
    }

    /**
     * Keeps the activity only through a SoftReference. The one construction in this file passes
     * needFullScreen false, so there the ready callback only sets the shown flag and the close
     * callback only clears the ad reference.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View clickEyeView;
        public boolean needFullScreen = false;

        public SplashClickEyeHandler(Activity activity, CSJSplashAd splashAd, ViewGroup container,
                                     View clickEyeView, boolean needFullScreen) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.clickEyeView = clickEyeView;
            this.needFullScreen = needFullScreen;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            // Set even when no animation runs, because onSplashClickEyeClose reads it to decide
            // whether to finish the activity.
            SplashManager.getInstance().clickEyeShown = true; //标记点睛已可展示

            if (activityRef.get() != null && container != null && needFullScreen) {
                SplashManager manager = SplashManager.getInstance();
                View view = this.clickEyeView;
                ViewGroup group = this.container;
                SplashClickEyeCallback animCallback = new SplashClickEyeCallback(this, splashAd);
                if (view != null && group != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    Context context = group.getContext();
                    int width = view.getWidth();
                    int height = view.getHeight();
                    int groupWidth = group.getWidth();
                    int groupHeight = group.getHeight();
                    // A container that has not been laid out reports 0, so the window size saved
                    // at render time is used instead.
                    int targetWidth = groupWidth == 0 ? manager.decorWidth : groupWidth;
                    int targetHeight = groupHeight == 0 ? manager.decorHeight : groupHeight;
                    int eyeWidth = manager.clickEyeWidth;
                    // Scale factors map the full view onto the mini window; for example a 1080 x
                    // 2340 view shrinking to 324 x 576 gives scaleX 0.3 and scaleY about 0.246.
                    float scaleX = (float) eyeWidth / width;
                    int eyeHeight = manager.clickEyeHeight;
                    float scaleY = (float) eyeHeight / height;
                    // 缩放到小窗后贴左侧或右侧，底部留出边距
                    float targetX = manager.clickEyeSide == 0 ? manager.clickEyeMargin : targetWidth - manager.clickEyeMargin - eyeWidth;
                    float targetY = targetHeight - manager.clickEyeMarginBottom - eyeHeight;
                    // The ad view is moved into the container at its original size before
                    // animating, so the scale and translation start from full size.
                    DensityUtils.removeFromParent(view);
                    group.addView(view, new FrameLayout.LayoutParams(width, height));
                    FrameLayout frameLayout = new FrameLayout(context);
                    // A top-left pivot makes x and y the final top-left corner of the scaled view
                    // rather than of the unscaled one.
                    view.setPivotX(0.0F);
                    view.setPivotY(0.0F);
                    // With tension 0 the interpolator eases out without passing the target. The
                    // listener receives the manager, callback, view, container, targets and the
                    // view's starting screen position.
                    view.animate().scaleX(scaleX).scaleY(scaleY).x(targetX).y(targetY).setInterpolator(new OvershootInterpolator(0.0F))
                            .setDuration(manager.animationDuration)
                            .setListener(new SplashEyeAnimListener(manager, animCallback, view, group, targetX, location, targetY, frameLayout));
                }
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");
            SplashManager splash = SplashManager.getInstance();
            boolean shown = splash.clickEyeShown;
            // Finishing is limited to the full-screen case after the window was shown; otherwise
            // the activity is left open.
            if (needFullScreen && shown && activityRef.get() != null) { //仅需要在全屏状态下增加此操作，切换小窗状态下可以不执行
                activityRef.get().finish(); //关闭整个Activity
            }
            // The singleton's ad reference is cleared on every close.
            splash.splashAdRef = null; //清除全局持有的开屏广告引用
        }
    }

    /**
     * 开屏广告结束后，再次加载广告或进入主页
     */
    public static void goMain(HomeSplashActivity activity) {

        // Each call spends one splash attempt; with adAttemptsLeft starting at 2, a first close can
        // trigger one more ad load before the main screen is reached.
        activity.adAttemptsLeft--;
        // The finished ad view is removed so the next ad can be shown into an empty container.
        activity.splashContainer.removeAllViews();
        activity.loadStarted = false;
        Log.d("CSJSplashActivity", "maxCount " + activity.adAttemptsLeft);

        // 检查广告配置参数能否显示广告
        Log.d("CSJSplashActivity", "canShowInnerAD " + AccountPrefs.getAppConfigInfo(activity).canShowInnerAD());
        Log.d("CSJSplashActivity", "获取值: " + DensityUtils.toJson(AccountPrefs.getAppConfigInfo(activity)));

        // The config is read fresh from prefs here, and the cached serverConfig and the SDK state
        // are checked as well; when all allow it, a new ad load replaces navigation.
        if (activity.adAttemptsLeft >= 1 && AccountPrefs.getAppConfigInfo(activity).canShowScreenAD()) {
            if (activity.serverConfig != null && activity.serverConfig.canShowScreenAD() && TTAdSdk.isInitSuccess()) {
                if (!activity.loadStarted && activity.adAttemptsLeft > 0) {
                    activity.loadSplashAd();
                    return;
                }
            } else if (activity.showingAd) {
                activity.showingAd = false;
                activity.progressHandler.postDelayed(activity.progressRunnable, 30);
                return;
            }
        }

        Log.d("CSJSplashActivity", "goMain " + activity.mainLaunched);
        if (!activity.mainLaunched) {
            activity.mainLaunched = true;
            System.out.println("launcherType" + activity.launcherType);
            // A nonzero launcherType hands control back through an EB_BackToFront event instead of
            // starting a new MainActivity.
            if (activity.launcherType != 0) {
                EventBus.getDefault().post(new EB_BackToFront(activity.launcherType));
                activity.finish();
            } else {
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    /**
     * 初始化统计配置并请求 config 数据
     */
    public static void initTrack(HomeSplashActivity activity) {
        // Fills the fields of the TrackManager singleton, builds its shared header config from
        // device and app details, and then requests the switch config.
        TrackManager manager = TrackManager.InstanceHolder.instance;
        manager.debug = false;
        Channel channel = Channel.HUAWEI;
        MyApplication application = MyApplication.getInstance();
        SplashTrackListener listener = new SplashTrackListener(activity);
        // Checked after debug is cleared, but before the other manager fields are set, so a null
        // application leaves those unchanged.
        if (application == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        manager.application = application;
        manager.context = application.getApplicationContext();
        manager.channel = channel;
        manager.listener = listener;
        String unknown = "UNKNOWN";
        Log.w("TrackZ-Manager::", "initBaseHeaderConfig: 初始化基础配置");
        String packageName = application.getPackageName();
        long versionCode = AppUtils.getVersionCode(manager.context);
        String deviceId = DeviceHelper.getDeviceId(manager.context);
        String brand;
        // The brand is trimmed and upper-cased, so "abc " becomes "ABC"; a null brand or any
        // exception gives "UNKNOWN".
        try {
            String buildBrand = Build.BRAND;
            if (buildBrand != null) {
                brand = buildBrand.trim().toUpperCase();
            } else {
                brand = "UNKNOWN";
            }
        } catch (Exception e) {
            LogUtil.logException(e);
            brand = "UNKNOWN";
        }
        // ROM detection is skipped when RomUtil.romName is already set, so its result is cached in
        // RomUtil's static fields.
        String cachedRom = RomUtil.romName;
        if (cachedRom == null) {
            if (cachedRom != null) {
                cachedRom.equals("");
            } else {
                // 根据系统属性识别 ROM 类型
                if (!TextUtils.isEmpty(RomUtil.romVersion = RomUtil.getSystemProperty("ro.miui.ui.version.name"))) {
                    RomUtil.romName = "xiaomi";
                } else if (!TextUtils.isEmpty(RomUtil.romVersion = RomUtil.getSystemProperty("ro.build.version.emui"))) {
                    RomUtil.romName = "huawei";
                } else if (!TextUtils.isEmpty(RomUtil.romVersion = RomUtil.getSystemProperty("ro.build.version.opporom"))) {
                    RomUtil.romName = "oppo";
                } else if (!TextUtils.isEmpty(RomUtil.romVersion = RomUtil.getSystemProperty("ro.vivo.os.version"))) {
                    RomUtil.romName = "vivo";
                } else if (!TextUtils.isEmpty(RomUtil.romVersion = RomUtil.getSystemProperty("ro.smartisan.version"))) {
                    RomUtil.romName = "other";
                } else if ((RomUtil.romVersion = Build.DISPLAY).toUpperCase().contains("OTHER")) {
                    RomUtil.romName = "other";
                } else {
                    // When nothing matches, the name falls back to "other" and the version to
                    // "unknown".
                    RomUtil.romVersion = "unknown";
                    RomUtil.romName = "other";
                }
                RomUtil.romName.equals("");
            }
        }
        String rom = RomUtil.romName;
        String model = Build.MODEL;
        // The device model, or "UNKNOWN" when empty.
        String deviceModel = !TextUtils.isEmpty(model) ? model.trim() : unknown;
        // TextUtils.isEmpty(null) is true, so nothing is appended to the channel value. The
        // trimmed model goes into the os-version field and Build.VERSION.RELEASE into the
        // system-version field.
        manager.headConfig.setChannel(manager.channel.value + (TextUtils.isEmpty(null) ? "" : null))
                .setAndroidVersionCode("" + versionCode).setOsVersion(deviceModel).setDeviceId(deviceId).setRomValue(rom)
                .setPackageName(packageName).setAndroidSysVersion(Build.VERSION.RELEASE).setDeviceType(brand);
        Log.w("TrackZ-Manager::", "getConfig: 获取 config 数据");
        long configVersionCode = AppUtils.getVersionCode(manager.context);
        String configPackageName = application.getPackageName();
        // The request body is a JSON object with a fixed channel of "1", the app's version code as
        // a string, and the package name.
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", "1");
        map.put("codeVersion", "" + configVersionCode);
        map.put("packageName", configPackageName);
        String json = new Gson().toJson(map);
        Log.w("TrackZ-Manager::", "showAd: map: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        // The call is enqueued asynchronously and ConfigCallback handles the reply, so initTrack
        // returns before any config arrives.
        manager.api.getSwitchConfig(body).enqueue(new ConfigCallback(manager, application));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        if (!AccountPrefs.isAgreed(this)) {
            super.onResume();
            return;
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A finished splash must not go on to the main screen, and the card helper must not keep
        // this activity.
        progressHandler.removeCallbacks(progressRunnable);
        SplashCardHelper.getInstance().splashView = null;
        SplashCardHelper.getInstance().cardListener = null;
        splashContainer.removeAllViews();
    }

    /**
     * An inner class, so its callbacks set the activity's showingAd and pass the enclosing
     * activity to goMain.
     */
    public class SplashAdCallback implements CSJSplashAd.SplashAdListener {

        public SplashAdCallback(Activity activity, boolean needFullScreen) {
            new WeakReference<>(activity);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            Log.d(logTag, "onAdShow");
            // Marking the ad as shown stops the progress loop from re-posting and keeps a full bar
            // from navigating while the ad is on screen.
            showingAd = true;
            // Reporting happens only when the ad carries a mediation manager; the eCPM is read
            // from the activity's splashAd field.
            if (csjSplashAd.getMediationManager() != null) {
                AdReporter.reportAd(null, splashAd.getMediationManager().getShowEcpm(), 0, 0); //开屏渲染-展示
            }
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            Log.d(logTag, "onAdClicked");
            if (csjSplashAd.getMediationManager() != null) {
                AdReporter.reportAd(null, splashAd.getMediationManager().getShowEcpm(), 0, 1); //开屏渲染-点击
            }
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            // Closing an ad spends an attempt in goMain, which may load a second ad before
            // navigating.
            goMain(HomeSplashActivity.this);
        }
    }
}
