package app.track;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.SwitchBean;

import java.util.List;

import app.util2.LogUtil;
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
        LogUtil.log("TrackZ-Manager::", "onResponse: " + response.body() + ", mForceFetchOaid: " + manager.mForceFetchOaid);
        BaseTrackResponse<List<SwitchBean>> body = response.body();
        // Code 100 marks success; any other code, or a missing body, ends tracking as failed.
        if (body != null && body.getCode() == 100) {
            manager.switches = body.getContent();
            if (manager.switches != null) {
                Log.w("TrackZ-Manager::",
                        "onResponse: 请求 config 成功 size: " + manager.switches.size());
                // ID 上报状态
                String reportIdStatus = manager.getSwitchValue("reportIdStatus");
                // Tracking is enabled only when reportStatus is exactly "1"; a missing switch
                // disables it.
                String reportStatus = manager.getSwitchValue("reportStatus");
                manager.trackEnabled = TextUtils.equals(reportStatus, "1");
                // 初始化广告
                manager.initAd(manager.initConfig, reportIdStatus);
                // 获取 OAID
                g.g.b.a.a.f(context, new g.g.b.a.c() {
                    @Override
                    public void a(String oaid) {
                        Log.d("TrackZ-Manager::", "onOAIDGetComplete: " + oaid);
                        // Init runs on success and on error, so tracking proceeds even without an
                        // identifier.
                        TrackManager.init(manager, context, oaid);
                    }

                    @Override
                    public void b(Exception exception) {
                        // 依次回退到其他设备标识
                        Class<g.g.b.a.b> lockClass = g.g.b.a.b.class;
                        String oaid = "";
                        // This test is always true, so the first fallback always runs.
                        if (TextUtils.isEmpty("")) {
                            if (g.g.b.a.b.c == null) {
                                // Each cached value is computed once under the class lock, then
                                // null is replaced by "" so later calls skip the lookup.
                                synchronized (lockClass) {
                                    if (g.g.b.a.b.c == null) {
                                        g.g.b.a.b.c = g.g.b.a.a.i();
                                    }
                                }
                            }
                            if (g.g.b.a.b.c == null) {
                                g.g.b.a.b.c = "";
                            }
                            oaid = g.g.b.a.b.c;
                        }
                        // Each later source is tried only when every earlier one produced an empty
                        // string; all three may end as "".
                        if (TextUtils.isEmpty(oaid)) {
                            if (g.g.b.a.b.d == null) {
                                synchronized (lockClass) {
                                    if (g.g.b.a.b.d == null) {
                                        g.g.b.a.b.d = g.g.b.a.a.g();
                                    }
                                }
                            }
                            if (g.g.b.a.b.d == null) {
                                g.g.b.a.b.d = "";
                            }
                            oaid = g.g.b.a.b.d;
                        }
                        if (TextUtils.isEmpty(oaid)) {
                            if (g.g.b.a.b.e == null) {
                                synchronized (lockClass) {
                                    if (g.g.b.a.b.e == null) {
                                        g.g.b.a.b.e = g.g.b.a.a.d(context);
                                    }
                                }
                            }
                            if (g.g.b.a.b.e == null) {
                                g.g.b.a.b.e = "";
                            }
                            oaid = g.g.b.a.b.e;
                        }
                        Log.d("TrackZ-Manager::", "onOAIDGetError: " + oaid);
                        TrackManager.init(manager, context, oaid);
                    }
                });
            } else {
                Log.w("TrackZ-Manager::", "onResponse: 请求 config 失败");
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
        TrackManager.finishTrack(manager, false);
    }
}
