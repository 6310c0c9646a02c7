// Stand-in for the OAID device-identifier library (stubs/): the OAID lookup and fallback ids.
// No OAID provider (phone maker service) answers on this host, so getOaid reports an error.
package device.oaid;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

public final class OaidHelper {
    private static String guid;

    private OaidHelper() {
    }

    public static void getOaid(Context context, OaidCallback callback) {
        Exception error = new UnsupportedOperationException(
                "No OAID provider on this device (" + Build.MANUFACTURER + ")");
        new Handler(Looper.getMainLooper()).post(() -> callback.onOaidError(error));
    }

    /** A stable id from the device's build fields: a hex hash. */
    public static String getPseudoId() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return String.format("%08x%08x", fields.hashCode(), new StringBuilder(fields).reverse().toString().hashCode());
    }

    /** A random id, the same for the whole process. */
    public static synchronized String getGuid() {
        if (guid == null) guid = UUID.randomUUID().toString();
        return guid;
    }

    /** May be null. */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
