/*
 * Singleton client for the tracking and member server, built on Retrofit with responses delivered
 * on the main thread. initHeader fills the device ids into the shared headConfig and reports app
 * open. finishTrack marks setup as done and copies the server switches into the splash screen's
 * config. It then saves the ad ids and that config to shared preferences, may start the ad SDK
 * once, and moves the splash screen on to a token or user-info request. Login, purchase and member
 * calls build JSON bodies from headConfig and the userUuid that setUserUuid stores.
 */
package app.track;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.ADConfigInfo;
import com.evriza.more.bean.MyAppServerConfigInfo;
import com.evriza.more.ui.HomeSplashActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.google.gson.Gson;
import com.evriza.more.R;
import com.sntech.ads.SNAdConfig;
import com.sntech.ads.SNAdSdk;
import com.svkj.lib_trackz.bean.AdBean;
import com.svkj.lib_trackz.bean.AdMapBean;
import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.BuyRequestBean;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.svkj.lib_trackz.bean.HeadConfig;
import com.svkj.lib_trackz.bean.SwitchBean;
import com.svkj.lib_trackz.bean.WxLoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.common.DensityUtils;
import app.device.DeviceIdUtil;
import app.device.ImeiCache;
import app.main.core.util.MainHandler;
import app.more.ad.AdInitCallback;
import app.more.ui.SplashTokenCallback;
import app.more.ui.SplashTrackListener;
import app.more.ui.SplashUserInfoCallback;
import app.callback.ResultCallback;
import app.util.AccountPrefs;
import app.util2.LogUtil;

/**
 * Desc: 上报二次封装
 */
public class TrackManager {
    /**
     * Set only by finishTrack; getAdBean throws until it is true.
     */
    public boolean initFinished = false;

    private TrackManager() {
        // Every request passes through HeaderInterceptor, and a lost connection is retried with 30
        // second connect and read limits.
        Retrofit.Builder builder = new Retrofit.Builder();
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        api = builder
                .client(httpClient)
                .baseUrl(baseUrl())
                // answers reach the callbacks on the main thread, where they touch the screens
                .callbackExecutor(MainHandler.getHandler()::post)
                .addConverterFactory(new ConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TrackApi.class);
    }

    /**
     * The server address; the system property more.server points the app at another server.
     */
    public static String baseUrl() {
        // The property must end with a slash, because Retrofit rejects a base URL whose path does
        // not end in one.
        return System.getProperty("more.server", "http://203.0.113.10:6001/");
    }

    /**
     * The stored uuid is what buy and userBody send as userUuid, so member calls made before this
     * carry whatever value was there before; from only labels the log line.
     */
    public static void setUserUuid(TrackManager manager, String userUuid, String from) {
        manager.userUuid = userUuid;
        LogUtil.log("TrackZ-Manager::", "setUserUuid: userUuid=" + userUuid + ", from=" + from);
    }

    public static void initHeader(TrackManager manager, Context context, String oaid) {
        // An empty oaid falls back to the holder's cached oaid and then to "", so headConfig never
        // receives null.
        if (TextUtils.isEmpty(oaid)) {
            LogUtil.log("TrackZ-Manager::", "init: oaid is empty!");
            oaid = DeviceIdUtil.OaidHolder.state.oaid;
            if (oaid == null) {
                oaid = "";
            }
        }
        // The IMEI is read through manager.context, not the context argument.
        Context appContext = manager.context;
        // lazily read the IMEI once, guarded by the cache class
        if (ImeiCache.imei == null) {
            synchronized (ImeiCache.class) {
                if (ImeiCache.imei == null) {
                    ImeiCache.imei = DeviceIdUtil.getImei(appContext);
                }
            }
        }
        // A failed read is stored as "", so later calls skip the read instead of retrying it.
        if (ImeiCache.imei == null) {
            ImeiCache.imei = "";
        }
        manager.headConfig.setImei(ImeiCache.imei).setOaid(oaid);
        LogUtil.log("TrackZ-Manager::", "init: " + manager.headConfig.toString());
        Log.w("TrackZ-Manager::", "uploadOpen: 上报启动");
        // Sent after headConfig holds the ids, so the open report goes out with them;
        // UploadOpenCallback handles the answer.
        manager.api.open().enqueue(new UploadOpenCallback(manager));
    }

    public static void finishTrack(TrackManager manager, boolean isSuccess) {
        Log.w("TrackZ-Manager::", "finishTrack: 结束初始化流程 isSuccess: " + isSuccess);
        // Set before anything else, so the getAdBean calls below do not throw.
        manager.initFinished = true;
        InitCallback listener = manager.listener;
        if (listener != null) {
            // The listener is taken to be a SplashTrackListener, and its splash activity receives
            // every change below.
            HomeSplashActivity activity = ((SplashTrackListener) listener).activity;
            Log.d("TAG", "广告信息:isSuccess: " + isSuccess);
            TrackManager instance = InstanceHolder.instance;
            if (instance != null) {
                // Each switch key maps to one serverConfig setter, and keys not listed are
                // ignored; with duplicate keys, the last one wins.
                List<SwitchBean> switches = instance.switches;
                if (switches != null) {
                    for (SwitchBean bean : switches) {
                        if (bean != null) {
                            boolean isValueKey = "value".equals(bean.fieldKey);
                            // a server value of "0" is stored as "1", anything else as "0"
                            String flag = "1";
                            if (isValueKey) {
                                if (!"0".equals(bean.fieldValue)) {
                                    flag = "0";
                                }
                                activity.serverConfig.setValue(flag);
                                continue;
                            }
                            if ("splashStatus".equals(bean.fieldKey)) {
                                activity.serverConfig.setSplashStatus(bean.fieldValue);
                                if (!"0".equals(bean.fieldValue)) {
                                    flag = "0";
                                }
                                activity.serverConfig.setOpenScreenAd(flag);
                                continue;
                            }
                            if ("insertScreenAd".equals(bean.fieldKey)) {
                                if (!"0".equals(bean.fieldValue)) {
                                    flag = "0";
                                }
                                activity.serverConfig.setInsertScreenAd(flag);
                                continue;
                            }
                            if ("infoStreamAd".equals(bean.fieldKey)) {
                                if (!"0".equals(bean.fieldValue)) {
                                    flag = "0";
                                }
                                activity.serverConfig.setInfoStreamAd(flag);
                                continue;
                            }
                            if ("videoAd".equals(bean.fieldKey)) {
                                if (!"0".equals(bean.fieldValue)) {
                                    flag = "0";
                                }
                                activity.serverConfig.setVideoAd(flag);
                                continue;
                            }
                            if ("signMemStatus".equals(bean.fieldKey)) {
                                // Unlike the ad flags, this is kept as a boolean: true only when
                                // the server sends "0".
                                MyApplication.signMemEnabled = "0".equals(bean.fieldValue);
                            }
                        }
                    }
                }
                if (instance.getAdBean() != null) {
                    Log.d("TAG", "广告信息:getAdBean().appId: " + instance.getAdBean().appId);
                    Log.d("TAG", "广告信息:getAdBean().splashId: " + instance.getAdBean().splashId);
                    Log.d("TAG", "广告信息:getAdBean().interstitialId: " + instance.getAdBean().interstitialId);
                    Log.d("TAG", "广告信息:getAdBean().nativeId: " + instance.getAdBean().nativeId);
                    Log.d("TAG", "广告信息:getAdBean().rewardId: " + instance.getAdBean().rewardId);
                    ADConfigInfo info = new ADConfigInfo();
                    info.setAppId("YOUR_APP_ID");
                    info.setScreenId(instance.getAdBean().splashId);
                    info.setInsertId(instance.getAdBean().interstitialId);
                    info.setInfoStreamId("YOUR_INFO_STREAM_ID");
                    info.setEncourageId(instance.getAdBean().rewardId);
                    // The splash, interstitial and reward ids come from the server's ad bean; the
                    // app and info-stream ids are fixed strings.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
                    editor.putString("ADConfigInfo", DensityUtils.toJson(info));
                    // commit writes synchronously, so the JSON is on disk before the ad SDK setup
                    // below reads the account preferences.
                    editor.commit();
                }
                MyAppServerConfigInfo configInfo = activity.serverConfig;
                SharedPreferences.Editor editor = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
                editor.putString("appConfigInfo", configInfo == null ? null : DensityUtils.toJson(configInfo));
                editor.commit();
                // Derived from the config just saved, so the app-wide ad flag matches what was
                // persisted.
                MyApplication.adEnabled = configInfo.canShowVideoAD();
            }
            // The ad SDK starts only when the stored value reads back as 0, and
            // DensityUtils.ttAdInitialized keeps it to one start per process.
            if (activity.serverConfig.getValue() == 0) {
                Context context = MyApplication.getContext();
                if (!DensityUtils.ttAdInitialized) {
                    // The app id is read back through AccountPrefs, not taken from the info object
                    // built above.
                    TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(AccountPrefs.getAdConfigInfo(context).getAppId())
                            .appName(context.getResources().getString(R.string.app_name)).debug(false)
                            .useMediation(true);
                    MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
                    MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
                    segment.setUserId("msdk-demo");
                    segment.setGender("male");
                    segment.setChannel("huawei");
                    segment.setSubChannel("sub-channel-huawei");
                    segment.setAge(999);
                    segment.setUserValueGroup("msdk-demo-user-value-group");
                    HashMap<String, String> customInfos = new HashMap<>();
                    customInfos.put("aaaa", "test111");
                    customInfos.put("bbbb", "test222");
                    segment.setCustomInfos(customInfos);
                    TTAdSdk.init(context,
                            builder.setMediationConfig(mediationBuilder.setMediationConfigUserInfoForSegment(segment).build())
                                    .build(), new AdInitCallback());
                    // The flag is set right after init is called, without waiting for
                    // AdInitCallback, so a failed start is not retried here.
                    DensityUtils.ttAdInitialized = true;
                }
            }
            if (activity.serverConfig.getSplashStatus() == 1) {
                activity.splashStatus = 1;
            }
            // With no saved token, the splash first fetches one; otherwise it goes straight to the
            // user info request.
            if (TextUtils.isEmpty(activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("token", ""))) {
                DensityUtils.fetchToken(new SplashTokenCallback(activity));
            } else {
                DensityUtils.requestUserInfo(new SplashUserInfoCallback(activity));
            }
        }
    }

    public InitCallback listener;

    public interface InitCallback {

    }

    /**
     * 调用登录接口
     *
     * @param code     微信授权之后自动获得返回到页面的 code
     * @param callback 返回的结果
     */
    public void loginByWx(@NonNull String code, ResultCallback<WxLoginBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        String json = new Gson().toJson(map);
        LogUtil.log("TrackZ-Manager::", "loginByWx: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        // Retrofit gives a null body for non-2xx replies, which falls through to the generic
        // error; a parsed body succeeds only with code 100 and non-null content.
        api.loginByWx(requestBody).enqueue(new Callback<BaseTrackResponse<WxLoginBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<WxLoginBean>> call, Response<BaseTrackResponse<WxLoginBean>> response) {
                BaseTrackResponse<WxLoginBean> body = response.body();
                LogUtil.log("TrackZ-Manager::", "loginByWx-onResponse: " + body);
                if (body != null && body.getCode() == 100 && body.getContent() != null) {
                    // The uuid is stored before the callback runs, so member calls made from
                    // onSuccess already send it.
                    setUserUuid(TrackManager.this, body.getContent().userUuid, "wxLogin");
                    if (callback != null) {
                        callback.onSuccess(body.getContent());
                    }
                } else if (body != null) {
                    if (callback != null) {
                        callback.onError(body.getMessage());
                    }
                } else if (callback != null) {
                    callback.onError("请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<WxLoginBean>> call, Throwable t) {
                LogUtil.log("TrackZ-Manager::", "loginByWx-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    // Network and parse failures end here; the message may be null.
                    callback.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * 调用购买会员接口
     *
     * @param bean     BuyRequestBean
     * @param callback 返回的结果
     */
    public void buy(@NonNull BuyRequestBean bean, ResultCallback callback) {
        // The device and user keys match userBody; the purchase fields from the bean are added
        // after them.
        Map<String, Object> map = new HashMap<>();
        map.put("channel", this.headConfig.getChannel());
        map.put("oaid", this.headConfig.getOaid());
        map.put("packageName", this.headConfig.getPackageName());
        map.put("userUuid", this.userUuid);
        map.put("androidVersionCode", this.headConfig.getAndroidVersionCode());

        map.put("cheapStatus", bean.getCheapStatus());
        map.put("firstSignPay", bean.getFirstSignPay());
        map.put("memberDays", bean.getMemberDays());
        map.put("memberName", bean.getMemberName());
        map.put("memberType", bean.getMemberType());
        map.put("payType", bean.getPayType());
        map.put("signMemStatus", bean.getSignMemStatus());
        map.put("todayPrice", bean.getTodayPrice());
        map.put("userValue", bean.getUserValue());

        String json = new Gson().toJson(map);
        LogUtil.log("TrackZ-Manager::", "getMemberDetail: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        api.buyMember(requestBody).enqueue(new Callback<BaseTrackResponse<BuyResultBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<BuyResultBean>> call, Response<BaseTrackResponse<BuyResultBean>> response) {
                BaseTrackResponse<BuyResultBean> body = response.body();
                LogUtil.log("TrackZ-Manager::", "buy-onResponse: " + body);
                // Same result rules as loginByWx: code 100 with content succeeds, else the server
                // message or a fixed text.
                if (body != null && body.getCode() == 100 && body.getContent() != null) {
                    if (callback != null) {
                        callback.onSuccess(body.getContent());
                    }
                } else if (body != null) {
                    if (callback != null) {
                        callback.onError(body.getMessage());
                    }
                } else if (callback != null) {
                    callback.onError("请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<BuyResultBean>> call, Throwable t) {
                LogUtil.log("TrackZ-Manager::", "buy-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    callback.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * 会员套餐列表
     */
    public void getMemberDetail(ResultCallback callback) {
        // MemberDetailCallback receives this manager along with the caller's callback.
        api.getMemberDetail(userBody("getMemberDetail")).enqueue(new MemberDetailCallback(this, callback));
    }

    /**
     * 签约地址
     */
    public void userSign(ResultCallback callback) {
        api.userSign(userBody("userSign")).enqueue(new UserSignCallback(this, callback));
    }

    /**
     * The device and user keys that the member calls send.
     */
    private RequestBody userBody(String name) {
        // Missing ids go into the JSON as null, because Gson drops null map values by default.
        Map<String, Object> map = new HashMap<>();
        map.put("channel", this.headConfig.getChannel());
        map.put("oaid", this.headConfig.getOaid());
        map.put("packageName", this.headConfig.getPackageName());
        map.put("userUuid", this.userUuid);
        map.put("androidVersionCode", this.headConfig.getAndroidVersionCode());
        String json = new Gson().toJson(map);
        // name only labels the log line; the body is the same for each caller.
        LogUtil.log("TrackZ-Manager::", name + ": map: " + json);
        return RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
    }

    /**
     * 广告信息
     */
    public AdBean adBean;

    /**
     * 此方法需要【再初始化流程真正走完】才能调用哦，不然拿到的都不是准确的值
     *
     * ------
     *
     * 1. 务必在 init 之后调用该方法。
     * 2. 务必在 OnTrackConfigCallback#onFinish 回调之后调用
     */
    public AdBean getAdBean() {
        // Guards against reading adBean before finishTrack has run, when it may still be unset.
        if (!initFinished) {
            throw new IllegalArgumentException("此方法需要再初始化流程真正走完才能调用哦，不然拿到的都不是准确的值\n" +
                    "1. 务必在 init 之后调用该方法。\n" +
                    "2. 务必在 OnTrackConfigCallback#onFinish 回调之后调用");
        }

        return adBean;
    }

    /**
     * 开关配置列表
     */
    public List<SwitchBean> switches;

    /**
     * 按 key 读取开关配置的值，找不到时返回空字符串
     */
    public String getSwitchValue(String key) {
        // A null or empty list returns "", the same as a missing key, so callers cannot tell the
        // two apart.
        if (switches == null || switches.isEmpty()) {
            return "";
        }

        for (int i = 0; i < switches.size(); i++) {
            SwitchBean switchBean = switches.get(i);
            // The first match wins; its fieldValue is returned as is, even when it is null.
            if (TextUtils.equals(switchBean.fieldKey, key)) {
                return switchBean.fieldValue;
            }
        }

        return "";
    }

    public final void initAd(Channel channel, String appId) {
        Log.d("TrackZ-Manager::", "initAd: id: " + appId);
        // An empty id turns reporting off and leaves the SDK untouched.
        if (TextUtils.isEmpty(appId)) {
            reportAdEnable = false;
        } else {
            reportAdEnable = true;
            try {
                SNAdConfig.Builder builder = SNAdConfig.Builder.newBuilder().withAppId(appId).withDebug(debug).withChannel(channel.name());
                // The privacy flag is set before the attach and create hooks, and those two run in
                // application lifecycle order on the application field, which must already be set.
                SNAdSdk.updatePrivacyAgreed(application, true);
                SNAdSdk.onApplicationAttachBaseContext(application, builder.build());
                SNAdSdk.onApplicationCreate(application);
            } catch (Exception | Error e) {
                if (debug) {
                    Log.e("TrackZ-Manager::", "initAd: ", e);
                }
            }
        }
        Log.d("TrackZ-Manager::", "initAd: channel: " + channel + ", mReportAdEnable: " + reportAdEnable);
    }

    /**
     * 广告配置
     */
    public AdMapBean adMap;

    /**
     * 是否上报广告
     */
    public boolean reportAdEnable;

    /**
     * Desc: 单例实现
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final TrackManager instance = new TrackManager();
    }

    /**
     * context and application are read by initHeader and initAd, so they must be assigned before
     * those run.
     */
    public Context context;
    public Application application;
    public Channel channel;
    public boolean debug;
    public boolean trackEnabled;
    public TrackApi api;
    public String userUuid;
    /**
     * Shared by initHeader, which fills the ids, and by the request bodies, which read them.
     */
    public HeadConfig headConfig = new HeadConfig();


    /**
     * callback without a result bean
     */
    public interface VoidResultCallback {

        /**
         * succeed callback
         */
        void onSuccess();

        /**
         * failure callback
         *
         * @param errorCode error code
         * @param message   error msg
         */
        void onError(int errorCode, String message);

    }
}
