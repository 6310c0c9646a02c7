/*
 * Finishes the launch report. On a code-100 reply it stores the user UUID, parses the
 * ad-allocation JSON strings in the OpenBean into the manager's adBean and adMap, and then calls
 * TrackManager.finishTrack with true; any failure or other reply calls finishTrack with false.
 * Each JSON field is parsed on its own, so a bad or empty string leaves only that piece null or
 * unchanged and does not stop the others or the success report. It has no business callback, and
 * its results go only to the manager's state and to finishTrack.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.svkj.lib_trackz.bean.AdBean;
import com.svkj.lib_trackz.bean.AdMapBean;
import com.svkj.lib_trackz.bean.AdMapDetailBean;
import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.OpenBean;

import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 【广告】启动上报
 */
public class UploadOpenCallback implements Callback<BaseTrackResponse<OpenBean>> {
    /**
     * Receives the UUID, the parsed ad configuration and the finish signal.
     */
    private final TrackManager manager;

    public UploadOpenCallback(TrackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<OpenBean>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "onFailure: " + Log.getStackTraceString(t));
        Log.e("TrackZ-Manager::", "onResponse: 启动上报失败");
        // Every path ends in exactly one finishTrack call; here the flag is false.
        TrackManager.finishTrack(manager, false);
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<OpenBean>> call, Response<BaseTrackResponse<OpenBean>> response) {
        BaseTrackResponse<OpenBean> resultBean = response.body();
        LogUtil.log("TrackZ-Manager::", "uploadOpen - onResponse: " + resultBean);
        if (resultBean != null && resultBean.getCode() == 100) {
            // 请求成功
            Log.w("TrackZ-Manager::", "onResponse: 启动上报成功");
            TrackManager.setUserUuid(manager, resultBean.getContent().userUuid, "open");

            // An empty advAllocation skips parsing and leaves any earlier manager.adBean in place.
            if (!TextUtils.isEmpty(resultBean.getContent().advAllocation)) {
                // 解析广告分配配置
                try {
                    // A parse error is caught and logged, so adBean keeps its previous value.
                    manager.adBean = new Gson().fromJson(resultBean.getContent().advAllocation, AdBean.class);
                } catch (Exception e) {
                    Log.e("TrackZ-Manager::", "onResponse: ", e);
                }
                LogUtil.log("TrackZ-Manager::", "ad bean: " + manager.adBean);
            }
            // Both stay null unless their string is non-empty and parses.
            AdMapDetailBean thirdAdTencent = null, thirdAdKs = null;
            if (!TextUtils.isEmpty(resultBean.getContent().ykhAdvAllocation)) {
                // 解析广告分配配置
                try {
                    thirdAdTencent = new Gson().fromJson(resultBean.getContent().ykhAdvAllocation, AdMapDetailBean.class);

                } catch (Exception e) {
                    Log.e("TrackZ-Manager::", "parse ylh onResponse: ", e);
                }
            }
            if (!TextUtils.isEmpty(resultBean.getContent().ksAdvAllocation)) {
                // 解析广告分配配置
                try {
                    thirdAdKs = new Gson().fromJson(resultBean.getContent().ksAdvAllocation, AdMapDetailBean.class);
                } catch (Exception e) {
                    Log.e("TrackZ-Manager::", "parse ks onResponse: ", e);
                }
            }
            // adMap is replaced on every successful report, even when both entries are null; for
            // example, two empty strings give new AdMapBean(null, null).
            manager.adMap = new AdMapBean(thirdAdTencent, thirdAdKs);
            LogUtil.log("TrackZ-Manager::", "ad map bean: " + manager.adMap);
            // Called only after adBean and adMap are written, so code reacting to a successful
            // finish sees the new configuration.
            TrackManager.finishTrack(manager, true);
        } else {
            Log.e("TrackZ-Manager::", "onResponse: 启动上报失败");
            TrackManager.finishTrack(manager, false);
        }
    }


}
