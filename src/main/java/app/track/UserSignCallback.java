/*
 * Fetches a user signature string for a ResultCallback. Success needs code 100 and non-empty
 * content, which is passed to onSuccess. Other bodies, including code 100 with null or empty
 * content, give onError with the server message. A null body gives a fixed failure text, and a
 * network failure gives the throwable's message.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;

import app.callback.ResultCallback;
import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * userSign 接口回调
 */
public class UserSignCallback implements Callback<BaseTrackResponse<String>> {
    /*
     业务回调
     */
    private final ResultCallback callback;

    public UserSignCallback(TrackManager manager, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "userSign-onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            callback.onError(t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        BaseTrackResponse<String> resultBean = response.body();
        LogUtil.log("TrackZ-Manager::", "userSign-onResponse: " + resultBean);
        // TextUtils.isEmpty rejects both null and "", so onSuccess always gets a non-empty string.
        if (resultBean != null && resultBean.getCode() == 100
                && !TextUtils.isEmpty(resultBean.getContent())) {
            // 请求成功
            if (callback != null) {
                callback.onSuccess(resultBean.getContent());
            }
            return;
        }
        // Also reached for code 100 with empty content, in which case the message comes from a
        // reply marked as successful.
        if (resultBean != null) {
            if (callback != null) {
                callback.onError(resultBean.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onError("请求失败");
        }
    }

}
