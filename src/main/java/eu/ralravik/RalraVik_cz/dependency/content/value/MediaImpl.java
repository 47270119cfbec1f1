/*
 * Supplies the external audio collection's content URI as a string, so new MediaStore rows can be
 * inserted into it.
 */
package eu.ralravik.RalraVik_cz.dependency.content.value;

import android.provider.MediaStore;

import eu.ralravik.javalib.dependency.content.value.Media;

public class MediaImpl implements Media {
    @Override
    public String getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString();
    }
}
