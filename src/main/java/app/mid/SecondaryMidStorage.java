/*
 * Uses the same mid.dat scheme as PrimaryMidStorage, but in the app folder on external storage,
 * which may be unavailable.
 */
package app.mid;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Stores the MID string in the app's folder on external storage, when that is mounted.
 */
public final class SecondaryMidStorage extends MidStorage {
    public SecondaryMidStorage(Context context) {
        super(context);
    }

    File file() {
        return new File(context.getExternalFilesDir(null), "mid.dat");
    }

    @Override
    public synchronized void save(String str) {
        MidFiles.write(file(), str);
    }

    @Override
    public boolean isSupported() {
        // Both checks must pass. Mounted media can still yield a null app folder, and file()
        // builds on that same getExternalFilesDir(null) call.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalFilesDir(null) != null;
    }

    @Override
    public synchronized String read() {
        return MidFiles.read(file());
    }
}
