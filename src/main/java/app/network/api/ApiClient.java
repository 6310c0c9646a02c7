/*
 * Lazily builds one Retrofit for the user server and keeps it until reset(). The OkHttp chain runs
 * HeaderInterceptor first, then an interceptor adding the stored token. UserClient creates its
 * UserApi from this instance, so after a token change both are reset together, as
 * SplashTokenCallback does.
 */
package app.network.api;

import android.content.Context;

import com.evriza.more.MyApplication;

import java.util.concurrent.TimeUnit;

import app.main.core.util.MainHandler;
import app.track.HeaderInterceptor;
import app.track.TrackManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP client of the user server. It carries the device headers and the stored token, so it is
 * rebuilt (reset) when the token changes.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit get() {
        if (retrofit == null) {
            // The token is read once and captured by the interceptor below. A later saveToken
            // changes nothing until reset().
            String token = MyApplication.getContext()
                    .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("token", "");
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // With an empty token, no Authorization header is sent.
                        if (!token.isEmpty()) {
                            request.header("Authorization", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Using MainHandler's post as the callback executor delivers every Retrofit callback
            // on the main thread.
            retrofit = new Retrofit.Builder().client(client).baseUrl(TrackManager.baseUrl())
                    .callbackExecutor(MainHandler.getHandler()::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    public static synchronized void reset() {
        retrofit = null;
    }
}
