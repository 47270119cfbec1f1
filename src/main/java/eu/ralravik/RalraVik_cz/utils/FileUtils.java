/*
 * Static file helpers: the app's private files path, the public notifications directory when
 * external storage is mounted, and a way to make a directory readable and traversable by all
 * users.
 */
package eu.ralravik.RalraVik_cz.utils;

import android.os.Environment;

import eu.ralravik.RalraVik_cz.App;

import java.io.File;

public class FileUtils {
    public static String getFilesRootDirectory() {
        return App.getInstance().getFilesDir().getPath();
    }

    public static File getExternalStorageNotificationsDir() {
        // Returns null when storage isn't mounted, so callers must treat null as having no
        // destination.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
    }

    public static void makeDirRXForAll(File dir) {
        dir.mkdirs();
        dir.setReadable(true, false);
        dir.setExecutable(true, false);
    }
}
