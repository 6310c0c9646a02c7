/*
 * Retrofit service for the tracking backend, covering config switches, ad and ad-click reports,
 * logins, SMS verification codes, membership purchase, detail and sign-in, user info lookup and
 * deletion, and an open report. Every method is a POST declaring a JSON content type and returns a
 * Call whose body is a BaseTrackResponse around the typed content. Nothing is sent until the Call
 * is executed or enqueued.
 */
package app.track;

import com.svkj.lib_trackz.bean.BaseTrackResponse;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.svkj.lib_trackz.bean.DeleteResultBean;
import com.svkj.lib_trackz.bean.MemberBean;
import com.svkj.lib_trackz.bean.OpenBean;
import com.svkj.lib_trackz.bean.SwitchBean;
import com.svkj.lib_trackz.bean.UserBean;
import com.svkj.lib_trackz.bean.WxLoginBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrackApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/system/selConfig")
    Call<BaseTrackResponse<List<SwitchBean>>> getSwitchConfig(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/member/buy")
    Call<BaseTrackResponse<BuyResultBean>> buyMember(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/appReport/ad")
    Call<BaseTrackResponse<String>> reportAd(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/appReport/testLogin")
    Call<BaseTrackResponse<String>> testLogin(@Body RequestBody body);

    /**
     * The phone number travels in the query string and no body is declared, so the JSON content
     * type accompanies an empty body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/sms/getVerificationCode")
    Call<BaseTrackResponse<String>> requestVerificationCode(@Query("phoneOn") String phoneOn);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/appReport/loginByWx")
    Call<BaseTrackResponse<WxLoginBean>> loginByWx(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/member/getMemberDetail")
    Call<BaseTrackResponse<List<MemberBean>>> getMemberDetail(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/member/userSign")
    Call<BaseTrackResponse<String>> userSign(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/appReport/clickAdRepot")
    Call<BaseTrackResponse<String>> reportAdClick(@Body RequestBody body);

    /**
     * Retrofit omits a query parameter whose value is null, so a null userUuid sends the request
     * without it.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/appReport/getInfo")
    Call<BaseTrackResponse<UserBean>> getUserInfo(@Query("userUuid") String userUuid);

    /**
     * Shares its reply type with deleteUserInfo, so DeleteInfoCallback's signature fits both.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/sms/submitVerificationCode")
    Call<BaseTrackResponse<DeleteResultBean>> submitVerificationCode(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/appReport/delInfo")
    Call<BaseTrackResponse<DeleteResultBean>> deleteUserInfo(@Query("userUuid") String userUuid);

    /**
     * Takes no parameters; the server can identify the caller only from request headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/datacenter/appReport/open")
    Call<BaseTrackResponse<OpenBean>> open();
}
