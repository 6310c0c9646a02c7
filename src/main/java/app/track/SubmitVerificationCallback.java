/*
 * Handles the reply to submitting a verification code. On code 100 it stores the returned user
 * UUID on the TrackManager when one is present, then reports success with a null result. Other
 * bodies report the server message, and a null body or transport failure reports a message only.
 * The UUID is written before the business callback runs, so code inside onSuccess already sees it.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.DeleteResultBean;

import app.callback.ResultCallback;
import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 验证码验证回调
 */
public class SubmitVerificationCallback implements Callback<BaseTrackResponse<DeleteResultBean>> {
    /*
     业务回调
     */
    private final ResultCallback callback;
    /**
     * Needed only to pass the new UUID to TrackManager.setUserUuid.
     */
    private final TrackManager manager;

    public SubmitVerificationCallback(TrackManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "submitVerificationCode-onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            callback.onError(t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call, Response<BaseTrackResponse<DeleteResultBean>> response) {
        BaseTrackResponse<DeleteResultBean> resultBean = response.body();
        LogUtil.log("TrackZ-Manager::", "submitVerificationCode-onResponse: " + resultBean);
        if (resultBean != null && resultBean.getCode() == 100) {
            // 验证成功
            if (resultBean.getContent() != null && !TextUtils.isEmpty(resultBean.getContent().userUuid)) {
                // The last argument labels this call as the source of the UUID.
                TrackManager.setUserUuid(manager, resultBean.getContent().userUuid, "submitVerificationCode");
            }
            if (callback != null) {
                // Success carries no payload, so callers receive null.
                callback.onSuccess(null);
            }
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
