/*
 * Adapts the platform ContentResolver to string URIs and plain maps. insert adds a row and returns
 * its URI as a string, and openOutputStream opens a URI for writing. SoundManagerImpl chains the
 * two: it creates a MediaStore entry and then fills it with bytes.
 */
package eu.ralravik.RalraVik_cz.dependency.content.resolver;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import eu.ralravik.RalraVik_cz.dependency.content.StorageHelper;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class MediaStoreContentResolverImpl implements MediaStoreContentResolver {
    private final Context context;

    public MediaStoreContentResolverImpl(Context context, FileUtils fileUtils, StorageHelper storageHelper) {
        this.context = context;
    }

    @Override
    public String insert(String contentUri, Map<String, Object> values) {
        ContentValues contentValues = new ContentValues();
        // Each map entry is copied with putObject, which rejects value types that ContentValues
        // cannot hold.
        values.forEach(contentValues::putObject);
        return context.getContentResolver().insert(Uri.parse(contentUri), contentValues).toString();
    }

    @Override
    public OutputStream openOutputStream(String uri) throws IOException {
        return context.getContentResolver().openOutputStream(Uri.parse(uri));
    }
}
