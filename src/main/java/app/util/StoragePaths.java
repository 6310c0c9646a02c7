/*
 * Holds a DEFAULT_VALUE constant of 0, set in the static initializer. The same initializer builds
 * picture, DCIM and camera directory path strings from Android's external storage locations.
 */
package app.util;

import android.os.Environment;

import java.io.File;

/*
 * 存储位置
 */
public class StoragePaths {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Concatenating with "" turns the File into its path string.
        String savingAddress = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        String dirCamera = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";

        String dirDcim = Environment.getExternalStorageDirectory() + File.separator + "DCIM";

        String dirCameraName = Environment.getExternalStorageDirectory() + File.separator + "相机";
    }
}
