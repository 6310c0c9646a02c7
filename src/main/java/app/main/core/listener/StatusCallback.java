package app.main.core.listener;

/**
 * Progress of an unlock: started, succeeded or failed.
 */
public interface StatusCallback {
    void success();

    void error();

    /**
     * For the unlock, called when the reward video shows. error() can also come without it, when
     * loading fails.
     */
    void onStart();
}
