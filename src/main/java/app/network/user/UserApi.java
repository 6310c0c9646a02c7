/*
 * Declares seven user-server POST endpoints for Retrofit, with host and headers supplied by
 * ApiClient. Each takes a prebuilt JSON RequestBody and returns the BaseTrackResponse envelope
 * with untyped JsonElement content. DensityUtils.enqueue checks that content for code 100 and
 * converts it.
 */
package app.network.user;

import com.google.gson.JsonElement;
import com.svkj.lib_trackz.bean.BaseTrackResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The user server: guest token, user info, login finish, WeChat code login, log out and account
 * cancellation. The session is the Authorization token.
 */
public interface UserApi {
    /**
     * The body is jsonBody() with no pairs, so it is "{}". The Authorization header identifies the
     * session.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/user/token")
    Call<BaseTrackResponse<JsonElement>> token(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/app/user/info")
    Call<BaseTrackResponse<JsonElement>> info(@Body RequestBody body);

    /**
     * The body is {"userUuid": …}, taken from TrackManager after its login.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/user/loginFinish")
    Call<BaseTrackResponse<JsonElement>> loginFinish(@Body RequestBody body);

    /**
     * The body is {"code": …} with the WeChat auth code.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/user/wxLogin")
    Call<BaseTrackResponse<JsonElement>> wxLogin(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/app/user/logoutCode")
    Call<BaseTrackResponse<JsonElement>> logoutCode(@Body RequestBody body);

    /**
     * The body carries the pending cancellation code, which is "" when none was requested.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/user/logout")
    Call<BaseTrackResponse<JsonElement>> logout(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/app/user/cancel")
    Call<BaseTrackResponse<JsonElement>> cancel(@Body RequestBody body);
}
