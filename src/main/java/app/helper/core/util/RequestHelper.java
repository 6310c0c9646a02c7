/*
 * Two small builders used when calling the tracking server.
 */
package app.helper.core.util;

import java.util.HashMap;

import app.util2.LogUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON request bodies of the tracking server calls.
 */
public class RequestHelper {

    /**
     * On equal keys the second put wins, so mapOf("a", 1, "a", 2) holds only a=2.
     */
    public static HashMap<String, Object> mapOf(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Only json becomes the body. logPrefix and logJson are joined just for the log line under
     * tag.
     */
    public static RequestBody createJsonBody(String logPrefix, String logJson, String tag, String mediaType, String json) {
        LogUtil.log(tag, logPrefix + logJson);
        return RequestBody.create(MediaType.parse(mediaType), json);
    }
}
