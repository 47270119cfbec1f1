/*
 * Turns a named sound into a playable URI and copies it into the MediaStore only once. Without a
 * destination directory it returns the source URI unchanged. Otherwise it reuses the URI already
 * saved under the name, ignoring the uri argument. On first use it inserts a notification row,
 * copies the source bytes into it and saves the new URI.
 */
package eu.ralravik.javalib.utils.notification.sound;

import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.dependency.content.value.Media;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

import java.io.IOException;

public class SoundManagerImpl implements SoundManager {
    private final FileSystem fileSystem;
    private final MediaStoreContentResolver resolver;
    private final MediaStore mediaStore;
    private final Media media;
    private final File destinationDir;
    private final SoundSettings soundSettings;
    private final String applicationId;

    public SoundManagerImpl(FileSystem fileSystem, MediaStoreContentResolver resolver, MediaStore mediaStore, Media media,
            File destinationDir, SoundSettings soundSettings, String applicationId) {
        this.fileSystem = fileSystem;
        this.resolver = resolver;
        this.mediaStore = mediaStore;
        this.media = media;
        this.destinationDir = destinationDir;
        this.soundSettings = soundSettings;
        this.applicationId = applicationId;
    }

    @Override
    public String getSoundUri(String name, String uri) throws IOException {
        // A null destination means no copy is made, and the source URI itself is returned.
        if (destinationDir == null) {
            return uri;
        }
        String soundUri = soundSettings.getUri(name);
        if (soundUri == null) {
            soundUri = resolver.insert(media.getContentUri(),
                    mediaStore.getNotificationSoundValues(destinationDir, applicationId + "." + name));
            fileSystem.copy(uri, soundUri);
            // The URI is saved only after the copy succeeds. If copy throws, nothing is stored,
            // and the next call inserts a new row again.
            soundSettings.setUri(name, soundUri);
        }
        return soundUri;
    }
}
