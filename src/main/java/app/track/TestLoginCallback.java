/*
 * Maps the reply of the test-login call onto a ResultCallback. Code 100 means success and passes
 * null, since the content string is not read. Any other body passes its server message to onError,
 * and a null body or network failure passes a message only. With a null business callback, every
 * path only logs.
 */
package app.track;

import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;

import app.callback.ResultCallback;
import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * test login 接口回调
 */
public class TestLoginCallback implements Callback<BaseTrackResponse<String>> {
    /*
     业务回调
     */
    private final ResultCallback callback;

    public TestLoginCallback(TrackManager manager, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "testLogin-onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            // The throwable's message may be null, so callers should not assume text.
            callback.onError(t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        BaseTrackResponse<String> resultBean = response.body();
        LogUtil.log("TrackZ-Manager::", "testLogin-onResponse: " + resultBean);
        // Unlike the user-sign and verification-code handlers, the content may be empty here and
        // the call still succeeds.
        if (resultBean != null && resultBean.getCode() == 100) {
            // 请求成功
            if (callback != null) {
                callback.onSuccess(null);
            }
            // Each response produces exactly one of the three outcomes; these returns stop later
            // branches.
            return;
        }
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
