package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * Device identifiers: the IMEI, and an OAID slot that nothing here fills, so it stays null.
 */
public class DeviceIdUtil {

    public static class OaidHolder {
        public static final OaidHolder state = new OaidHolder();
        public String oaid;
    }

    /**
     * "" without the phone-state permission or when the system refuses it.
     */
    public static String getImei(Context context) {
        try {
            // Checked first, so without the permission the method answers "" and never calls the
            // telephony service.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // A SecurityException, or a null service, ends in the catch and gives "".
                String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
                return imei == null ? "" : imei;
            }
        } catch (RuntimeException ignored) {
        }
        return "";
    }
}
