/*
 * Lets tracking-server results reach code written against ApiCallback.
 */
package app.network;

import app.callback.ResultCallback;
import app.main.core.net.callback.ApiCallback;

/**
 * Hands a tracking-server result on to an ApiCallback.
 */
public class LoginResultHandler<T> implements ResultCallback<T> {
    public final ApiCallback callback;

    public LoginResultHandler(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        // ResultCallback supplies only a message, so every error gets code "-1" and empty data.
        callback.onError("-1", msg, "");
    }

    @Override
    public void onSuccess(T t) {
        callback.onSuccess(t);
    }
}
