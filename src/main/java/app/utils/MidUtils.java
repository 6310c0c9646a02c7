package app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Helpers of the device MID record: JSON, checks, and the record's own encoding (a keyed XOR
 * stream, stored as Base64).
 */
public class MidUtils {
    private static final byte[] KEY = "evriza-more-mid-record".getBytes(StandardCharsets.UTF_8);

    /**
     * A null or empty value leaves the key out entirely, so the JSON never carries an empty field.
     */
    public static void putJson(JSONObject json, String key, String value) throws JSONException {
        if (isNotEmpty(value)) {
            json.put(key, value);
        }
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A MID is letters and digits, and not the blank "0".
     */
    public static boolean isValidMid(String mid) {
        // The emptiness check runs first, so matches never sees null. Length is 1 to 64
        // characters.
        return isNotEmpty(mid) && !"0".equals(mid) && mid.matches("[0-9A-Za-z]{1,64}");
    }

    /**
     * Each byte is XORed with the key byte and the low byte of its index, so the cast keeps only
     * index & 0xFF (at index 300 that is 44). XOR twice gives the input back, so decrypt reuses
     * this method. Output length always equals input length.
     */
    public static byte[] encrypt(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ KEY[i % KEY.length] ^ i);
        }
        return out;
    }

    /**
     * Null for null or text that is not Base64.
     */
    public static String decrypt(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is turned
            // into null here.
            return new String(encrypt(Base64.decode(base64, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
