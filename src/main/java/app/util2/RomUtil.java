/*
 * Static helpers for device ROM details: a map from lowercase manufacturer names to short string
 * codes, and getSystemProperty, which reads one Android system property by running the getprop
 * shell command.
 */
package app.util2;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class RomUtil {

    public static String romName;
    public static String romVersion;

    /**
     * Filled once in the static block; look-ups must use the lowercase name.
     */
    public static HashMap<String,String> manufacturerCodes = new HashMap<>();
    static {
        manufacturerCodes.put("huawei", "1");
        manufacturerCodes.put("xiaomi", "2");
        manufacturerCodes.put("vivo", "3");
        manufacturerCodes.put("oppo", "4");
        manufacturerCodes.put("juliang", "6");
        manufacturerCodes.put("other", "5");
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is read; readLine returns null when getprop prints
            // nothing, and the method then returns that null.
            line = input.readLine();
            input.close();
            p.destroy();
        } catch (IOException ex) {
            Log.e("TrackZ-Rom::", "Unable to read prop " + propName, ex);
            // This null cannot be told apart by callers from the null returned for empty output.
            return null;
        } finally {
            // Closes the reader even when readLine throws; on the normal path the reader is
            // already closed and closing it again has no effect.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
