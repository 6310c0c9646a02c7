package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evriza.more.MyApplication;
import com.evriza.more.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.svkj.lib_trackz.bean.BaseTrackResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.feed.view.UnlockAdListener;
import app.main.core.listener.StatusCallback;
import app.main.core.util.MainHandler;
import app.main.core.net.callback.ApiCallback;
import app.network.user.UserClient;
import app.track.TrackManager;
import app.util.AccountPrefs;
import app.util.GsonUtil;
import app.util.ToastRunnable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's small helpers (sizes, JSON, assets, toasts, images) and its calls to the user server.
 */
public class DensityUtils {
    public static boolean ttAdInitialized = false;
    /**
     * At most two images are fetched and decoded at once; further loads wait in the queue.
     */
    private static final ExecutorService imageLoader = Executors.newFixedThreadPool(2);

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds a positive size to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getStatusBarHeight(Context context) {
        // The system's own dimen, looked up by name. It is 0 when the platform has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Does nothing for a null view or one without a ViewGroup parent, so it can be called on a
     * detached view.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Plain double division: a zero divisor gives Infinity or NaN, not an exception.
     */
    public static double div(double value, double divisor) {
        return value / divisor;
    }

    /**
     * Null for text that does not parse.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Null or empty text also gives null, which Gson returns for it.
            return GsonUtil.getInstance().getGson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GsonUtil.getInstance().getGson().toJson(object);
    }

    /**
     * The text of an asset, or "" when it cannot be read.
     */
    public static String readAssetText(String name) {
        // The text is always decoded as UTF-8, whatever the platform charset.
        try (InputStream in = MyApplication.getContext().getAssets().open(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Safe from any thread and with a null context (then nothing is shown).
     */
    public static void showToast(Context context, String message) {
        if (context != null) {
            // Keeps the application context, not the caller's, so a pending toast does not hold on
            // to a finished activity.
            MainHandler.getHandler().post(new ToastRunnable(context.getApplicationContext(), message));
        }
    }

    /**
     * Loads an image from an asset ("file:///android_asset/..."), a file or the network off the main
     * thread, then shows it, unless the view has been given another url meanwhile.
     */
    public static void loadImage(ImageView view, String url) {
        if (view == null || url == null || url.isEmpty()) {
            return;
        }
        // The url becomes the view's tag. The image is shown only while the tag still equals it,
        // so a reused view never gets an older image.
        view.setTag(url);
        // The worker keeps the application context for opening assets, not the view's activity.
        Context context = view.getContext().getApplicationContext();
        imageLoader.execute(() -> {
            Bitmap bitmap = null;
            String asset = "file:///android_asset/";
            // The asset prefix is stripped to leave a path inside assets. Any other url goes to
            // java.net.URL, which opens file: and http(s): urls.
            try (InputStream in = url.startsWith(asset) ? context.getAssets().open(url.substring(asset.length()))
                    : new URL(url).openStream()) {
                byte[] bytes = readAll(in);
                // decodeByteArray gives null for bytes it cannot decode. That, like any thrown
                // failure, leaves the view unchanged.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception ignored) {
            }
            // An effectively final copy of the result, as the lambda needs.
            Bitmap loaded = bitmap;
            if (loaded != null) {
                MainHandler.getHandler().post(() -> {
                    // Back on the main thread, this check sees the latest loadImage call for the
                    // view.
                    if (url.equals(view.getTag())) {
                        view.setImageBitmap(loaded);
                    }
                });
            }
        });
    }

    /**
     * Unlocks a row through a reward video (the server's reward slot) over the activity in front:
     * the callback hears success() once the ad grants its reward, error() when it fails or is
     * closed early.
     */
    public static void showUnlockAd(StatusCallback callback) {
        // The started activity hosts the ad. The reward slot id comes from the stored ad config.
        Activity activity = MyApplication.getStartedActivity();
        AdSlot slot = new AdSlot.Builder().setCodeId(AccountPrefs.getAdConfigInfo(activity).getEncourageId()).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new UnlockAdListener(activity, callback));
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // With an 8192-byte buffer, read returns at least 1 byte or -1 at the end, so "> 0" loops
        // until end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- the user server ----

    /**
     * A guest token for this device; the payload is the LoginInfo JSON text.
     */
    public static void fetchToken(ApiCallback callback) {
        // Asks enqueue for text, not a UserInfo. The caller parses it.
        enqueue(UserClient.get().token(jsonBody()), false, callback);
    }

    /**
     * The session's user; the payload is a UserInfo.
     */
    public static void requestUserInfo(ApiCallback callback) {
        enqueue(UserClient.get().info(jsonBody()), true, callback);
    }

    /**
     * Binds the session to the user the tracking server has just logged in; the payload is that
     * UserInfo.
     */
    public static void postLoginFinish(ApiCallback callback) {
        enqueue(UserClient.get().loginFinish(jsonBody("userUuid", TrackManager.InstanceHolder.instance.userUuid)), true, callback);
    }

    /**
     * Asks for the code that confirms an account cancellation; it is kept for requestLogout.
     */
    public static void requestLogoutCode(ApiCallback callback) {
        enqueue(UserClient.get().logoutCode(jsonBody()), false, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // The code is stored before the caller hears success, so a logout started from
                // onSuccess already finds it. The cast holds because text payloads are always
                // Strings.
                UserClient.logoutCode = (String) data;
                callback.onSuccess(data);
            }

            @Override
            public void onError(String code, String message, String data) {
                callback.onError(code, message, data);
            }
        });
    }

    /**
     * Ends the login (and cancels the account when a cancellation code is pending); the payload is
     * the guest UserInfo the device gets.
     */
    public static void requestLogout(ApiCallback callback) {
        String code = UserClient.logoutCode;
        // The code is cleared before the call, so it is sent at most once, even if this request
        // fails. With no code pending, it is sent as "".
        UserClient.logoutCode = "";
        enqueue(UserClient.get().logout(jsonBody("code", code)), true, callback);
    }

    public static void cancelAccount(ApiCallback callback) {
        enqueue(UserClient.get().cancel(jsonBody()), false, callback);
    }

    public static RequestBody jsonBody(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        // Arguments are read as key, value pairs. An odd last argument is dropped, and a repeated
        // key keeps its last value. No arguments give {}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }

    /**
     * Delivers the content as a UserInfo, or else as text (a string, or the JSON of an object).
     */
    public static void enqueue(Call<BaseTrackResponse<JsonElement>> call, boolean userPayload, ApiCallback callback) {
        // ApiClient's callback executor runs these callbacks on the main thread.
        call.enqueue(new Callback<BaseTrackResponse<JsonElement>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<JsonElement>> call, Response<BaseTrackResponse<JsonElement>> response) {
                BaseTrackResponse<JsonElement> body = response.body();
                // No body means a non-2xx status or an empty response. The HTTP status then
                // becomes the error code.
                if (body == null) {
                    callback.onError(String.valueOf(response.code()), "请求失败", "");
                } else if (body.getCode() != 100) {
                    callback.onError(String.valueOf(body.getCode()), body.getMessage(), "");
                } else {
                    JsonElement content = body.getContent();
                    if (userPayload) {
                        // Null or JSON-null content reaches onSuccess as a null UserInfo.
                        callback.onSuccess(GsonUtil.getInstance().getGson().fromJson(content, UserInfo.class));
                    } else {
                        // A JSON string arrives without quotes ("abc" becomes abc), while {"a":1}
                        // stays as its JSON text.
                        callback.onSuccess(content == null || content.isJsonNull() ? ""
                                : content.isJsonPrimitive() ? content.getAsString() : content.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<JsonElement>> call, Throwable t) {
                // -1 marks a failure with no HTTP status. The message may be null.
                callback.onError("-1", t.getMessage(), "");
            }
        });
    }
}
