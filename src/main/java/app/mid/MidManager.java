/*
 * Keeps a device identity record in three storages and returns the first valid one. The
 * constructor registers the storages under keys 1, 2 and 4. loadMid reads them in that order,
 * decrypting and parsing each until one yields a mid that MidUtils.isValidMid accepts. saveMid
 * starts from that loaded record, replaces its mid, fills in a missing device id or MAC address
 * and stamps the current time, then writes the encrypted, Base64 encoded JSON to every supported
 * storage.
 */
package app.mid;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import app.utils.MidUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidManager {

    /**
     * 单例
     */
    public static MidManager instance = null;
    /**
     * 存储列表
     */
    public Map<Integer, MidStorage> storages = null;
    /**
     * Application
     */
    public Context appContext = null;


    public final void saveMid(String mid) {
        // Merges into the existing record, so a device id or MAC address read earlier is reused
        // and only fields that fail isNotEmpty are read again.
        MidInfo info = loadMid();
        info.mid = mid;
        if (!MidUtils.isNotEmpty(info.deviceId)) {
            Context context = this.appContext;
            String deviceId;
            try {
                // Without READ_PHONE_STATE, or if the lookup throws, the device id becomes an
                // empty string; a null from getDeviceId is also mapped to empty.
                if (MidUtils.checkPermission(context, "android.permission.READ_PHONE_STATE")) {
                    deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
                    if (deviceId == null) {
                        deviceId = "";
                    }
                } else {
                    Log.i("MID", "Could not get permission of android.permission.READ_PHONE_STATE");
                    deviceId = "";
                }
            } catch (Throwable e) {
                Log.w("MID", e);
                deviceId = "";
            }
            info.deviceId = deviceId;
        }
        if (!MidUtils.isNotEmpty(info.macAddress)) {
            Context context = this.appContext;
            String macAddress = "";
            // The MAC address stays empty when ACCESS_WIFI_STATE is missing, when the WifiManager
            // is null or when the Wi-Fi lookup throws.
            if (MidUtils.checkPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                try {
                    WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                    if (wifiManager != null) {
                        macAddress = wifiManager.getConnectionInfo().getMacAddress();
                    }
                } catch (Exception e) {
                    Log.i("MID", "get wifi address error" + e);
                }
            } else {
                Log.i("MID", "Could not get permission of android.permission.ACCESS_WIFI_STATE");
            }
            info.macAddress = macAddress;
        }
        // The timestamp is refreshed on every save, even when only the mid changed.
        info.timestamp = System.currentTimeMillis();
        Iterator<Map.Entry<Integer, MidStorage>> it = this.storages.entrySet().iterator();
        while (it.hasNext()) {
            MidStorage storage = it.next().getValue();
            // Serialized inside the loop because data is replaced by its encrypted form below;
            // reusing it would encrypt an already encrypted string for the next storage.
            String data = info.toString();
            // Unsupported storages are skipped without error.
            if (storage.isSupported()) {
                if (data != null) {
                    try {
                        // The record is encrypted and Base64-encoded. Base64.DEFAULT inserts line
                        // breaks, which are then stripped.
                        byte[] encoded = Base64.encode(MidUtils.encrypt(data.getBytes("UTF-8")), Base64.DEFAULT);
                        data = new String(encoded, "UTF-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
                    } catch (Throwable e) {
                        Log.e("MID", "decode error", e);
                    }
                }
                storage.save(data);
            }
        }
    }


    /**
     * Returns the first record, in storage order 1, 2, 4, whose mid passes isValidMid. For
     * example, if storage 1 holds nothing and storage 2 holds a valid mid, storage 2's record is
     * returned and storage 4 is never read. Otherwise it falls back to a fresh MidInfo whose mid
     * is "0".
     */
    public final MidInfo loadMid() {
        Integer[] storageOrder = {1, 2, 4};
        ArrayList keys = new ArrayList(Arrays.asList(storageOrder));
        if (keys.size() >= 0) {
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                Integer key = (Integer) it.next();
                MidStorage midStorage = this.storages.get(key);
                if (midStorage != null) {
                    MidInfo found = null;
                    String decoded = midStorage.isSupported() ? MidUtils.decrypt(midStorage.read()) : null;
                    if (decoded != null) {
                        MidInfo parsed = new MidInfo();
                        if (MidUtils.isNotEmpty(decoded)) {
                            try {
                                JSONObject json = new JSONObject(decoded);
                                // Missing or JSON-null keys keep the MidInfo defaults, so a stored
                                // record without ts loads with timestamp 0.
                                if (!json.isNull("ui")) {
                                    parsed.deviceId = json.getString("ui");
                                }
                                if (!json.isNull("mc")) {
                                    parsed.macAddress = json.getString("mc");
                                }
                                if (!json.isNull("mid")) {
                                    parsed.mid = json.getString("mid");
                                }
                                if (!json.isNull("ts")) {
                                    parsed.timestamp = json.getLong("ts");
                                }
                            } catch (JSONException e) {
                                // A parse error partway through keeps the fields read before it,
                                // and the record still goes on to the isValidMid check.
                                Log.w("MID", e);
                            }
                        }
                        found = parsed;
                    }
                    if (found != null && MidUtils.isValidMid(found.mid)) {
                        return found;
                    }
                }
            }
        }
        return new MidInfo();
    }


    public MidManager(Context context) {
        // The application context is kept so that the long-lived singleton does not hold the
        // caller's context.
        this.appContext = context.getApplicationContext();
        this.storages = new HashMap<>(3);
        this.storages.put(1, new PrimaryMidStorage(appContext));
        this.storages.put(2, new SecondaryMidStorage(appContext));
        this.storages.put(4, new SharedPrefsMidStorage(appContext));
    }

    /**
     * 单例
     *
     * @param context
     * @return MidManager
     */
    public static synchronized MidManager getInstance(Context context) {
        // Synchronized so that concurrent first calls create one instance; later calls ignore
        // their context argument.
        if (instance == null) {
            instance = new MidManager(context);
        }
        return instance;
    }
}
