/*
 * Builds the MediaStore column values for a notification sound: the display name, the relative
 * path and the notification flag set to 1.
 */
package eu.ralravik.RalraVik_cz.dependency.content;

import android.provider.MediaStore.Audio.AudioColumns;

import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.utils.filesystem.File;

import java.util.Map;

public class MediaStoreImpl implements MediaStore {
    private final ContentValuesBuilder builder;

    public MediaStoreImpl(ContentValuesBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Map<String, Object> getNotificationSoundValues(File dir, String displayName) {
        // Only the directory's last name segment becomes RELATIVE_PATH, not its full path. Every
        // call fills the same map held by the one injected builder.
        return builder.put(AudioColumns.DISPLAY_NAME, displayName)
                .put(AudioColumns.RELATIVE_PATH, dir.getName())
                .put(AudioColumns.IS_NOTIFICATION, 1)
                .build();
    }
}
