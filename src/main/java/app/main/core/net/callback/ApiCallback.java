package app.main.core.net.callback;

/**
 * Result of a call to the app's user server: the payload, or an error code, message and extra
 * data (any of which may be null).
 */
public interface ApiCallback {
    /**
     * The payload type depends on the call: DensityUtils.enqueue delivers a UserInfo or a String.
     */
    void onSuccess(Object data);

    void onError(String code, String message, String data);
}
