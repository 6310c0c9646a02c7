package app.main.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The one handler on the main thread.
 */
public class MainHandler {
    private static Handler handler;

    /**
     * Synchronized, so threads that race on the first call still share one handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
