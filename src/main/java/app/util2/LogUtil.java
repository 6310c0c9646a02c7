/*
 * Writes debug log lines only when TrackManager's instance has its debug flag on, and otherwise
 * does nothing. log stores each message in logHistory and splits messages over 4000 bytes into
 * several Log.i calls, because logcat truncates long entries. Exceptions raised inside log are
 * passed to logException.
 */
package app.util2;

import android.util.Log;

import app.track.TrackManager;

import java.util.ArrayList;

public class LogUtil {
    public static final ArrayList<String> logHistory = new ArrayList<>();

    public static void log(String tag, String msg) {
        if (!TrackManager.InstanceHolder.instance.debug) return;

        try {
            if (msg == null) {
                // A null message is logged under the prefixed tag and is not stored.
                Log.i("RoomWits-" + tag, null, null);
                return;
            }
            // The whole message is stored before any splitting.
            logHistory.add(msg);
            byte[] msgBytes = msg.getBytes();
            int totalLength = msgBytes.length;

            if (totalLength <= 4000) {
                // Short messages use the bare tag, without the RoomWits- prefix that chunks get.
                Log.i(tag, msg, null);
            } else {
                int baseIndex;
                int breakIndex;
                int lineLength;
                // Chunks are cut while more than 4000 bytes remain, and the rest is logged after
                // the loop. For example, a 9000-byte ASCII message with no newlines gives chunks
                // 0-3999 and 4000-7999, then the tail 8000-8999.
                for(baseIndex = 0; baseIndex < totalLength - 4000; baseIndex = breakIndex) {
                    breakIndex = Math.min(baseIndex + 4000, msgBytes.length - 1);
                    // Searches back from the limit for the last newline, so chunks end on line
                    // boundaries when one is in range.
                    for(int i = breakIndex; i > breakIndex - 4000; --i) {
                        if (msgBytes[i] == '\n') {
                            breakIndex = i;
                            break;
                        }
                    }
                    // Without a newline, the chunk ends before a character's bytes, never inside them.
                    while ((msgBytes[breakIndex] & 0xC0) == 0x80) breakIndex--;
                    lineLength = breakIndex - baseIndex;
                    Log.i("RoomWits-" + tag, new String(msgBytes, baseIndex, lineLength), null);
                    // skip the line break the chunk was split at
                    if (msgBytes[breakIndex] == '\n') {
                        breakIndex++;
                    }
                }

                // Skips the tail when the last cut already consumed the final byte.
                if (totalLength > baseIndex) {
                    Log.i("RoomWits-" + tag, new String(msgBytes, baseIndex, totalLength - baseIndex), null);
                }
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void logException(Exception exception) {
        if (!TrackManager.InstanceHolder.instance.debug) return;

        Log.e("RA.Exception", "", exception);
    }
}
