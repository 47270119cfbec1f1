/*
 * Builds a SoundManagerImpl for notification sounds from platform-backed parts. One
 * MediaStoreContentResolverImpl is shared by the file system wrapper and the manager itself. The
 * destination directory may be null when no external notifications directory is available.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import android.content.Context;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.dependency.content.MediaStoreImpl;
import eu.ralravik.RalraVik_cz.dependency.content.StorageHelper;
import eu.ralravik.RalraVik_cz.dependency.content.resolver.MediaStoreContentResolverImpl;
import eu.ralravik.RalraVik_cz.dependency.content.value.MediaImpl;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileImpl;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileSystemImpl;
import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

public class SoundManagerFactory {

    public static SoundManager create(Context context) {
        final MediaStoreContentResolverImpl resolver = new MediaStoreContentResolverImpl(context, new FileUtils(), new StorageHelper());
        return new SoundManagerImpl(new FileSystemImpl(context, resolver), resolver,
                new MediaStoreImpl(new ContentValuesBuilder()), new MediaImpl(), getSoundsDestinationDir(), new SoundSettingsImpl(), BuildConfig.APPLICATION_ID
        );
    }

    /**
     * Returns null when FileUtils gives no external notifications directory; otherwise it passes
     * the directory to makeDirRXForAll before wrapping it in a FileImpl.
     */
    private static File getSoundsDestinationDir() {
        java.io.File externalStorageNotificationsDir = FileUtils.getExternalStorageNotificationsDir();
        if (externalStorageNotificationsDir == null) {
            return null;
        }
        FileUtils.makeDirRXForAll(externalStorageNotificationsDir);
        return new FileImpl(externalStorageNotificationsDir);
    }
}
