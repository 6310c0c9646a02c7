/*
 * OkHttp interceptor that rebuilds each outgoing request with device and app headers from the
 * TrackManager singleton's headConfig. The config is read per request, so one set later applies to
 * the next calls without rebuilding the client. While headConfig is null, requests go out without
 * these headers. oaid and imei are added only when non-empty, the other values always.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_trackz.bean.HeadConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder;
        requestBuilder = request.newBuilder();
        // Sets the same method and body again; newBuilder already copies URL and existing headers.
        requestBuilder.method(request.method(), request.body());

        HeadConfig headConfig = TrackManager.InstanceHolder.instance.headConfig;
        if (headConfig != null) {
            // addHeader appends rather than replaces, and OkHttp rejects a null value, so each
            // getter here must return non-null.
            requestBuilder.addHeader("channel", headConfig.getChannel());
            requestBuilder.addHeader("deviceId", headConfig.getDeviceId());
            requestBuilder.addHeader("packageName", headConfig.getPackageName());
            if (!TextUtils.isEmpty(headConfig.getOaid())) {
                requestBuilder.addHeader("oaid", headConfig.getOaid());
            }
            if (!TextUtils.isEmpty(headConfig.getImei())) {
                requestBuilder.addHeader("imei", headConfig.getImei());
            }
            requestBuilder.addHeader("deviceType", headConfig.getDeviceType());
            requestBuilder.addHeader("osVersion", headConfig.getOsVersion());
            requestBuilder.addHeader("androidVersionCode", headConfig.getAndroidVersionCode());
            requestBuilder.addHeader("androidSysVersion", headConfig.getAndroidSysVersion());
            Log.d("TrackZ-HeaderIntercept", "intercept: " + headConfig.getOaid() );
        }

        request = requestBuilder.build();
        return chain.proceed(request);
    }
}
