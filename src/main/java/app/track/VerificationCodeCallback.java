/*
 * Requests a verification code and forwards the returned string. Code 100 with non-empty content
 * goes to onSuccess, and any other body goes to onError with the server message. A missing body or
 * a failed call goes to onError with a fixed text or the throwable's message.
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
 * 获取验证码
 */
public class VerificationCodeCallback implements Callback<BaseTrackResponse<String>> {
    /*
     业务回调
     */
    private final ResultCallback callback;

    public VerificationCodeCallback(TrackManager manager, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "delInfo-onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            callback.onError(t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        BaseTrackResponse<String> resultBean = response.body();
        LogUtil.log("TrackZ-Manager::", "getVerificationCode-onResponse: " + resultBean);
        // Both the success code and a non-empty content string are required; for example, code 100
        // with content "" is routed to the server-message error below.
        if (resultBean != null && resultBean.getCode() == 100
                && !TextUtils.isEmpty(resultBean.getContent())) {
            // 请求成功
            if (callback != null) {
                callback.onSuccess(resultBean.getContent());
            }
            // Returning keeps the error branches from also firing after success.
            return;
        }
        if (resultBean != null) {
            if (callback != null) {
                callback.onError(resultBean.getMessage());
            }
            return;
        }
        if (callback != null) {
            // Only a null body reaches here, so no server message is available and a fixed text is
            // sent instead.
            callback.onError("请求失败");
        }
    }
}
