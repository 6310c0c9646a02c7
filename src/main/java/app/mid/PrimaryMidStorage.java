/*
 * PrimaryMidStorage keeps the MID in mid.dat under the app's internal files directory. MidFiles
 * does the byte work for this class and for SecondaryMidStorage. save and read are synchronized on
 * the storage object, so one instance never reads while it writes.
 */
package app.mid;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stores the MID string in a private file of the app.
 */
public final class PrimaryMidStorage extends MidStorage {
    public PrimaryMidStorage(Context context) {
        super(context);
    }

    File file() {
        return new File(context.getFilesDir(), "mid.dat");
    }

    @Override
    public synchronized void save(String str) {
        MidFiles.write(file(), str);
    }

    @Override
    public boolean isSupported() {
        // Internal app storage exists for every install, so this store always reports itself
        // usable.
        return true;
    }

    @Override
    public synchronized String read() {
        return MidFiles.read(file());
    }
}

/**
 * Reads and writes the text of a MID file; a missing file reads as null.
 */
final class MidFiles {
    static void write(File file, String text) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // This replaces the whole file. An IOException is only logged, and save then returns
            // normally.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("MID", e);
        }
    }

    static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file. Math.max turns a -1 end-of-stream result into 0,
            // giving "" rather than an exception.
            byte[] data = new byte[(int) file.length()];
            int n = in.read(data);
            return new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w("MID", e);
            return null;
        }
    }
}
