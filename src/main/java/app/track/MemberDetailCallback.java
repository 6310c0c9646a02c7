/*
 * Delivers the member-detail list to a ResultCallback. Success requires code 100 and a non-null
 * content list, which is passed to onSuccess unchanged. Any other body, including code 100 with
 * null content, reports the server message. A null body or a transport failure reports a message
 * only, since this onError takes no code.
 */
package app.track;

import android.util.Log;

import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.MemberBean;

import java.util.List;

import app.callback.ResultCallback;
import app.util2.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取会员详情回调
 */
public class MemberDetailCallback implements Callback<BaseTrackResponse<List<MemberBean>>> {
    /*
     业务回调
     */
    private final ResultCallback callback;

    public MemberDetailCallback(TrackManager manager, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<List<MemberBean>>> call, Throwable t) {
        LogUtil.log("TrackZ-Manager::", "getMemberDetail-onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            callback.onError(t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<List<MemberBean>>> call, Response<BaseTrackResponse<List<MemberBean>>> response) {
        BaseTrackResponse<List<MemberBean>> resultBean = response.body();
        LogUtil.log("TrackZ-Manager::", "getMemberDetail-onResponse: " + resultBean);
        // A code-100 reply with null content counts as an error, so onSuccess never receives null;
        // an empty list still counts as success.
        if (resultBean != null && resultBean.getCode() == 100
                && resultBean.getContent() != null) {
            // 请求成功
            if (callback != null) {
                callback.onSuccess(resultBean.getContent());
            }
            // Returning here keeps the error branches below from also running.
            return;
        }
        // Reached for non-100 codes and also for code 100 with null content, where the message is
        // read from a reply the server marked as successful.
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
