/*
 * Stores the record string in the app's default SharedPreferences under a key produced by
 * MidUtils.decrypt on each call. It reports itself as always supported, so MidManager writes to it
 * on every save and reads it as the last fallback.
 */
package app.mid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.utils.MidUtils;

public final class SharedPrefsMidStorage extends MidStorage {
    public SharedPrefsMidStorage(Context context) {
        super(context);
    }

    @Override
    public final synchronized void save(String str) {
        Log.i("MID", "write mid to sharedPreferences");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        edit.putString(MidUtils.decrypt("4kU71lN96TJUomD1vOU9lgj9Tw=="), str);
        // commit writes synchronously, so the value is persisted before save returns; both save
        // and read are synchronized on this instance.
        edit.commit();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final synchronized String read() {
        Log.i("MID", "read mid from sharedPreferences");
        // Returns null when nothing has been saved under the key.
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString(MidUtils.decrypt("4kU71lN96TJUomD1vOU9lgj9Tw=="), null);
    }
}
