/*
 * Base for one place a record string is kept. isSupported gates the save and read calls that
 * MidManager makes with encrypted text.
 */
package app.mid;

import android.content.Context;

public abstract class MidStorage {
    public Context context = null;

    public MidStorage(Context context) {
        this.context = context;
    }

    public abstract void save(String str);

    public abstract boolean isSupported();

    public abstract String read();
}
