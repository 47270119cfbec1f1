/*
 * Produces the column values for a new notification sound row.
 */
package eu.ralravik.javalib.dependency.content;

import eu.ralravik.javalib.utils.filesystem.File;

import java.util.Map;

public interface MediaStore {
    Map<String, Object> getNotificationSoundValues(File dir, String displayName);
}
