/*
 * Shared handler for tracking calls whose reply carries only a status. It maps the Retrofit
 * outcome onto a VoidResultCallback: code 100 is success, other bodies pass the server's own code
 * and message, and failures or a missing body pass 500. Its log lines carry no call name.
 */
package app.track;

import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;

import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 常用回调
 */
public class GenericTrackCallback implements Callback<BaseTrackResponse<String>> {
    /*
     业务回调
     */
    private final TrackManager.VoidResultCallback callback;

    public GenericTrackCallback(TrackManager manager, TrackManager.VoidResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            // Failures have no server code, so 500 is reported together with the throwable's
            // message, which may be null.
            callback.onError(500, t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        LogUtil.log("TrackZ-Manager::", "onResponse: " + response.body());
        BaseTrackResponse<String> resultBean = response.body();
        // Success needs both a parsed body and code 100; the content string of the reply is never
        // read.
        if (resultBean != null && resultBean.getCode() == 100) {
            // 请求成功
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            if (callback != null) {
                if (resultBean != null) {
                    callback.onError(resultBean.getCode(), resultBean.getMessage());
                } else {
                    callback.onError(500, "请求失败！");
                }
            }
        }
    }
}
