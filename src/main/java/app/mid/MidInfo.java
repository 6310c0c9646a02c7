/*
 * Holds one device identity record: a device id, a MAC address, a mid string and a timestamp. It
 * serializes the record to a JSON object string under the short keys ui, mc, mid and ts.
 * MidManager reads these same keys back when parsing, so renaming a key breaks loading of records
 * already stored.
 */
package app.mid;

import android.util.Log;

import app.utils.MidUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MID信息 如设备号，Mac地址等
 */
public final class MidInfo {

    //设备号
    public String deviceId = null;
    //mac 地址
    public String macAddress = null;
    //mid
    public String mid = "0";
    //时间
    public long timestamp = 0;

    //序列化
    @Override
    public final String toString() {
        JSONObject json = new JSONObject();
        try {
            MidUtils.putJson(json, "ui", this.deviceId);
            MidUtils.putJson(json, "mc", this.macAddress);
            MidUtils.putJson(json, "mid", this.mid);
            // ts is written with json.put directly rather than MidUtils.putJson, so the timestamp
            // key is present and is 0 when never set.
            json.put("ts", this.timestamp);
        } catch (JSONException e) {
            // On a JSON error the warning is logged and whatever fields were put so far are still
            // returned as the string.
            Log.w("MID", e);
        }
        return json.toString();
    }

}
