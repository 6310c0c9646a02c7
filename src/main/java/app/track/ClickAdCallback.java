/*
 * Turns the Retrofit result of the ad-click report into a VoidResultCallback outcome. A body whose
 * code is 100 gives onSuccess, and any other body gives onError with its own code and message. A
 * transport failure or a missing body gives onError with code 500. The business callback may be
 * null, in which case results are only logged.
 */
package app.track;

import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;

import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 【广告】点击广告
 */
public class ClickAdCallback implements Callback<BaseTrackResponse<String>> {
    /*
     业务回调
     */
    private final TrackManager.VoidResultCallback callback;

    /**
     * Only the business callback is kept, and it may be null.
     */
    public ClickAdCallback(TrackManager manager, TrackManager.VoidResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "clickAd - onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            // Network or conversion failures carry no server code, so 500 is passed along with the
            // throwable's message, which may be null.
            callback.onError(500, t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        LogUtil.log("TrackZ-Manager::", "clickAd - onResponse: " + response.body());
        BaseTrackResponse<String> resultBean = response.body();
        // A null body fails this check and ends in the 500 branch below, so callers never see a
        // success without a parsed reply.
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
