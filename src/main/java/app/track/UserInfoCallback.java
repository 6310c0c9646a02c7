/*
 * Handles the user-info reply. Code 100 with non-null content passes the UserBean to onSuccess.
 * Any other body passes its message to onError, a missing body passes a fixed fallback text, and a
 * transport failure passes the throwable's message. Every call is skipped when the listener is
 * null.
 */
package app.track;

import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.UserBean;

import app.callback.ResultCallback;
import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoCallback implements Callback<BaseTrackResponse<UserBean>> {
    public final ResultCallback listener;

    public UserInfoCallback(TrackManager manager, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<UserBean>> call,
                           Response<BaseTrackResponse<UserBean>> response) {
        BaseTrackResponse<UserBean> body = response.body();
        LogUtil.log("TrackZ-Manager::", "getInfo-onResponse: " + body);
        if (body != null && body.getCode() == 100 && body.getContent() != null) {
            if (listener != null) {
                listener.onSuccess(body.getContent());
            }
        } else {
            if (body != null) {
                if (listener != null) {
                    listener.onError(body.getMessage());
                }
            } else if (listener != null) {
                listener.onError("请求失败");
            }
        }
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<UserBean>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "getInfo-onFailure: " + Log.getStackTraceString(t));
        if (listener != null) {
            // Throwable.getMessage can be null, so onError may receive null here.
            listener.onError(t.getMessage());
        }
    }
}
