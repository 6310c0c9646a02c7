package app.callback;

/**
 * Contract for an asynchronous result: onSuccess receives the value and onError receives a
 * message.
 */
public interface ResultCallback<T> {
    void onError(String msg);

    void onSuccess(T t);
}
