/*
 * Handles the delete-user-info reply. Success needs code 100 and a non-empty userUuid in the
 * content; that uuid is handed to TrackManager.setUserUuid with the tag "delInfo", then the
 * listener gets onSuccess(null). Otherwise the listener receives the server message, a fixed
 * fallback text when there is no body, or the throwable's message on transport failure. A null
 * listener skips every notification.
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

public class DeleteInfoCallback implements Callback<BaseTrackResponse<DeleteResultBean>> {
    public final TrackManager manager;
    public final ResultCallback listener;

    public DeleteInfoCallback(TrackManager manager, ResultCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call,
                           Response<BaseTrackResponse<DeleteResultBean>> response) {
        BaseTrackResponse<DeleteResultBean> body = response.body();
        LogUtil.log("TrackZ-Manager::", "delInfo-onResponse: " + body);
        // An empty userUuid fails the check even with code 100, and the server's message is then
        // reported as the error.
        if (body != null && body.getCode() == 100
                && body.getContent() != null
                && !TextUtils.isEmpty(body.getContent().userUuid)) {
            // Runs before the listener is notified, so its effects precede onSuccess.
            TrackManager.setUserUuid(manager, body.getContent().userUuid, "delInfo");
            if (listener != null) {
                listener.onSuccess(null);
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
    public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "delInfo-onFailure: " + Log.getStackTraceString(t));
        if (listener != null) {
            // Throwable.getMessage may be null, so listeners must accept a null error text.
            listener.onError(t.getMessage());
        }
    }
}
