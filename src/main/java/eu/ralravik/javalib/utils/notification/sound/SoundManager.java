/*
 * Maps a named sound and its source URI to the URI that should be played.
 */
package eu.ralravik.javalib.utils.notification.sound;

import java.io.IOException;

public interface SoundManager {
    String getSoundUri(String name, String uri) throws IOException;
}
