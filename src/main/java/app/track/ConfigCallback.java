/*
 * Handles the reply to the switch-config request. With code 100 and a non-null list it stores the
 * switches on the TrackManager, sets trackEnabled from the reportStatus switch, and initialises
 * ads with the channel and the reportIdStatus switch. It then asks OaidHelper for an OAID; on
 * error it falls back to the first non-empty of pseudo id, GUID and Android ID. Either way the id
 * goes to TrackManager.initHeader. Any other reply, or a transport failure, calls
 * finishTrack(manager, false). The fallback ids are cached in static OaidCache fields, so each
 * lookup runs at most once.
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.SwitchBean;

import java.util.List;

import app.util2.LogUtil;
import device.oaid.OaidCache;
import device.oaid.OaidCallback;
import device.oaid.OaidHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigCallback implements Callback<BaseTrackResponse<List<SwitchBean>>> {
    public final TrackManager manager;
    public final Context context;

    public ConfigCallback(TrackManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<List<SwitchBean>>> call,
                           Response<BaseTrackResponse<List<SwitchBean>>> response) {
        LogUtil.log("TrackZ-Manager::", "onResponse: " + response.body());
        BaseTrackResponse<List<SwitchBean>> body = response.body();
        // Retrofit gives a null body for non-2xx replies, so HTTP errors also take the failure
        // branch below.
        if (body != null && body.getCode() == 100) {
            // The list is assigned before the null check so getSwitchValue reads it; a null
            // content still replaces any earlier list.
            manager.switches = body.getContent();
            if (manager.switches != null) {
                Log.w("TrackZ-Manager::",
                        "onResponse: 请求 config 成功 size: " + manager.switches.size());
                // ID 上报状态
                String reportIdStatus = manager.getSwitchValue("reportIdStatus");
                // Only the exact string "1" turns tracking on; any other value, including null,
                // leaves trackEnabled false.
                String reportStatus = manager.getSwitchValue("reportStatus");
                manager.trackEnabled = TextUtils.equals(reportStatus, "1");
                // 初始化广告
                manager.initAd(manager.channel, reportIdStatus);
                // 获取 OAID
                OaidHelper.getOaid(context, new OaidCallback() {
                    @Override
                    public void onOaidComplete(String oaid) {
                        Log.d("TrackZ-Manager::", "onOAIDGetComplete: " + oaid);
                        // The OAID is passed as delivered, with no emptiness check, unlike the
                        // error path below.
                        TrackManager.initHeader(manager, context, oaid);
                    }

                    @Override
                    public void onOaidError(Exception exception) {
                        // 依次回退到其他设备标识
                        Class<OaidCache> lockClass = OaidCache.class;
                        // Starts empty; each fallback below runs only while the id found so far is
                        // still empty.
                        String oaid = "";
                        // The tested literal is empty, so the pseudo id step always runs first.
                        if (TextUtils.isEmpty("")) {
                            // Double-checked lookup: the outer test skips the lock once a value is
                            // cached, and the inner test stops a second thread that also saw null
                            // from fetching again.
                            if (OaidCache.pseudoId == null) {
                                synchronized (lockClass) {
                                    if (OaidCache.pseudoId == null) {
                                        OaidCache.pseudoId = OaidHelper.getPseudoId();
                                    }
                                }
                            }
                            // A null result is cached as an empty string, so later errors skip
                            // this lookup and go straight to the next id.
                            if (OaidCache.pseudoId == null) {
                                OaidCache.pseudoId = "";
                            }
                            oaid = OaidCache.pseudoId;
                        }
                        // The GUID is tried only when the pseudo id came back empty.
                        if (TextUtils.isEmpty(oaid)) {
                            if (OaidCache.guid == null) {
                                synchronized (lockClass) {
                                    if (OaidCache.guid == null) {
                                        OaidCache.guid = OaidHelper.getGuid();
                                    }
                                }
                            }
                            if (OaidCache.guid == null) {
                                OaidCache.guid = "";
                            }
                            oaid = OaidCache.guid;
                        }
                        // The Android ID is the last resort; if it is empty too, initHeader
                        // receives an empty string.
                        if (TextUtils.isEmpty(oaid)) {
                            if (OaidCache.androidId == null) {
                                synchronized (lockClass) {
                                    if (OaidCache.androidId == null) {
                                        OaidCache.androidId = OaidHelper.getAndroidId(context);
                                    }
                                }
                            }
                            if (OaidCache.androidId == null) {
                                OaidCache.androidId = "";
                            }
                            oaid = OaidCache.androidId;
                        }
                        Log.d("TrackZ-Manager::", "onOAIDGetError: " + oaid);
                        // Both OAID outcomes end in initHeader, so header setup goes ahead even
                        // when no id was found.
                        TrackManager.initHeader(manager, context, oaid);
                    }
                });
            } else {
                Log.w("TrackZ-Manager::", "onResponse: 请求 config 失败");
                // Code 100 with null content counts as a failure, the same as any other code.
                TrackManager.finishTrack(manager, false);
            }
        } else {
            Log.w("TrackZ-Manager::", "onResponse: 请求 config 失败");
            TrackManager.finishTrack(manager, false);
        }
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<List<SwitchBean>>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "onFailure: " + Log.getStackTraceString(t));
        // Network and conversion failures also end tracking unsuccessfully, after the full stack
        // trace is logged.
        TrackManager.finishTrack(manager, false);
    }
}
