/*
 * Turns a mediation ad's eCPM info into tracking reports. It maps the SDK names to an AdPlatform,
 * postType to a TrackType and the eCPM string to a number, then for flag 0 posts a show report and
 * for flag 1 a click report as a JSON body through TrackManager's api. It also reports to SNAdSdk
 * when the manager's reportAdEnable is set. A second helper makes the status bar transparent and
 * hides the action bar.
 */
package app.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.google.gson.Gson;
import com.sntech.ads.SNAdSdk;

import app.track.AdPlatform;
import app.track.ClickAdCallback;
import app.track.GenericTrackCallback;
import app.track.TrackManager;
import app.track.TrackType;

import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AdReporter {

    static {
        new Random().nextInt(800);
    }

    /**
     * A null ad returns at once, and nothing is logged or sent.
     */
    public static void reportAd(View view, MediationAdEcpmInfo ad, int postType, int flag) {

        if (ad == null)
            return;

        String platformName = ad.getSdkName();
        String customSdkName = ad.getCustomSdkName();
        String adId = ad.getSlotId();
        String sMoney = ad.getEcpm();
        AdPlatform platform;

        // The custom SDK codes and SDK names are checked in this order, so an ad whose
        // customSdkName is "942" counts as YLH whatever its sdkName is. Anything unmatched falls
        // through to GROMORE.
        if ("942".equals(customSdkName) || "gdt".equals(platformName)) {
            platform = AdPlatform.YLH;
        } else if ("944".equals(customSdkName) || "baidu".equals(platformName)) {
            platform = AdPlatform.BQT;
        } else if ("943".equals(customSdkName) || "ks".equals(platformName)) {
            platform = AdPlatform.KUAISHOU;
        } else if ("pangle".equals(platformName)) {
            platform = AdPlatform.CSJ;
        } else if ("sigmob".equals(platformName)) {
            platform = AdPlatform.SIGMOB;
        } else if ("admob".equals(platformName)) {
            platform = AdPlatform.ADMOB;
        } else {
            platform = AdPlatform.GROMORE;
        }

        // A null or empty eCPM becomes 0; any other text must parse as a double, or parseDouble
        // throws NumberFormatException.
        double money = TextUtils.isEmpty(sMoney) ? 0 : Double.parseDouble(sMoney);

        System.out.println("上报+++++++++adType = " + postType);
        System.out.println("上报+++++++++platformName = " + platformName);
        System.out.println("上报+++++++++adId = " + adId);
        System.out.println("上报+++++++++money = " + money);
        System.out.println("上报+++++++++CustomSdkName = " + customSdkName);

        TrackType type = TrackType.SPLASH;

        // postType 2, or any value not listed, keeps the SPLASH default.
        switch (postType) {
            case 0:
                type = TrackType.SPLASH;
                break;
            case 1:
                type = TrackType.NATIVE;
                break;
            case 3:
                type = TrackType.REWARD;
                break;
            case 4:
                type = TrackType.INTERSTITIAL;
                break;
            default:
                break;
        }

//        postType = 0 开屏 | 1 原生 | 3 激励视频 | 4插屏
//        flag 0 上报展示 1 上报点击
        switch (flag) {
            // Only flags 0 and 1 send anything; any other flag ends after the console logging.
            case 0: {
                System.out.println("上报=====adId：" + adId);

                System.out.println("上报=====adId：" + adId);
                System.out.println("上报=====platform：" + platform);
                System.out.println("上报=====postType：" + type);
                System.out.println("上报=====money：" + money);
                TrackManager trackManager = TrackManager.InstanceHolder.instance;
                // The eCPM is sent as the double's string form, e.g. "12.5", or "0.0" when none
                // was given.
                String ecpm = "" + money;
                Log.d("TrackZ-Manager::", "showAd: " + trackManager.initFinished
                        + ", mReportAdEnable: " + trackManager.reportAdEnable);
                HashMap<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("adSource", platform.value);
                map.put("adType", type.value);
                map.put("ecpm", ecpm);
                String json = new Gson().toJson(map);
                Log.d("TrackZ-Manager::", "showAd: map: " + json);
                // Both reports send the map as JSON with this media type string.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; Accept: application/json"), json);
                // The show report is sent whether or not the manager has been initialized; the
                // second report below runs only when reportAdEnable is true.
                trackManager.api.reportAd(body).enqueue(new GenericTrackCallback(trackManager, null));
                if (trackManager.reportAdEnable) {
                    SNAdSdk.reportAdShow(null, adId, platform, ecpm);
                }
                break;
            }
            case 1: {
                TrackManager trackManager = TrackManager.InstanceHolder.instance;
                String ecpm = "" + money;
                Log.d("TrackZ-Manager::", "clickAd: " + trackManager.initFinished
                        + ", mReportAdEnable: " + trackManager.reportAdEnable);
                HashMap<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                // The click report carries an empty showId.
                map.put("showId", "");
                map.put("adSource", platform.value);
                map.put("adType", type.value);
                map.put("ecpm", ecpm);
                String json = new Gson().toJson(map);
                Log.d("TrackZ-Manager::", "click: map: " + json);
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; Accept: application/json"), json);
                // As with the show report, the click is always enqueued to the api, and SNAdSdk is
                // told only when reportAdEnable is true.
                trackManager.api.reportAdClick(body).enqueue(new ClickAdCallback(trackManager, null));
                if (trackManager.reportAdEnable) {
                    SNAdSdk.reportAdClick(adId, platform);
                }
                break;
            }
        }

    }

    /**
     * 状态栏透明、布局延伸到状态栏下，并隐藏 ActionBar
     */
    public static void hideStatusBar(AppCompatActivity activity) {
        // LAYOUT_STABLE keeps the reported insets fixed while the layout is drawn under the status
        // bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar returns null when the activity has no support action bar, for
        // example with a NoActionBar theme.
        if (actionBar != null) {
            actionBar.hide();
        }
    }

}
